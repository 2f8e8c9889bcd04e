/*
 * Binds film items to list rows. The constructor picks the row layout once from uiType, and
 * convert fills in the title, the intro and a cover image loaded by Glide.
 */
package com.yl.frame.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.frame.R;
import com.yl.frame.bean.assembly.MovieBean;

import java.util.List;

/**
 * 影视列表：uiType 5 为两列，其他为一列
 */
public class MovieOneAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {

    public MovieOneAdapter(List<MovieBean> data, int uiType) {
        // The layout is fixed for the adapter's life, so a different uiType needs a new adapter.
        super(uiType == 5 ? R.layout.item_movie_two : R.layout.item_movie_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_intro, item.intro);
        // Glide loads the cover asynchronously into iv_cover, tied to the adapter's context.
        Glide.with(mContext).load(item.cover).into((ImageView) helper.getView(R.id.iv_cover));
    }
}

/*
 * Binds each played Video to a horizontal row: the file name goes into the title, and Glide loads
 * the cover from the item's cover path when its type is 2, or otherwise from a file Uri built from
 * its local path.
 */
package com.ralrelix.player.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;

import java.io.File;
import java.util.List;

/**
 * 视频播放历史 记录
 */
public class VideoHistoryHorizontalAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    /**
     * The list is passed straight to the base adapter along with the single row layout that every
     * item uses.
     */
    public VideoHistoryHorizontalAdapter(@Nullable List<Video> data) {
        super(R.layout.recy_video_history_horizontal, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Video item) {

        helper.setText(R.id.tv_name, item.getFileName());

        //使用glide加载本地封面，加载到封面控件上：行被复用时取消它之前的加载
        Glide.with(mContext).load(item.getType() == 2 ? item.getCoverPath() : Uri.fromFile(new File(item.getPath())))
                .into((ImageView) helper.getView(R.id.iv_cover));
    }

}

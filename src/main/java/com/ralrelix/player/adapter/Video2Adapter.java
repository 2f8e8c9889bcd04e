/*
 * Binds video rows with a cover loaded by Glide, duration, name and a playing marker at
 * playPosition, plus optional paging on the client side. With paging on, getItemCount caps the
 * visible rows at page*pageCount. The last visible row then shows a load-more label; tapping it
 * increments page and redraws the list. All items stay in mData, and paging only limits how many
 * rows the RecyclerView sees.
 */
package com.ralrelix.player.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.base.mclibrary.utils.currency.DateUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;

import java.io.File;
import java.util.List;

public class Video2Adapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    int page=1;
    int pageCount=20;
    public boolean shouldPaging=false;
    public int playPosition=-1;

    public Video2Adapter(List<Video> data) {
        super(R.layout.dg_recy_video_2,data);
    }
    /**
     * Example with pageCount 20 and 45 items: page 1 shows 20 rows, page 2 shows 40, and page 3
     * shows 45 because 45 is below 60. Null or empty data gives 0.
     */
    @Override
    public int getItemCount() {
        if(shouldPaging){
            if(mData==null||mData.size()==0)
                return 0;
            if(mData.size()<page*pageCount){
                return mData.size();
            }else{
                return pageCount*page;
            }
        }else{
            return super.getItemCount();
        }

    }

    public void setShouldPaging(boolean shouldPaging) {
        this.shouldPaging = shouldPaging;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        // Type 2 items load their stored cover file; other types load the video file itself.
        if(item.getType()==2){
            Glide.with(mContext).load(Uri.fromFile(new File(item.getCoverPath()))).into((ImageView) helper.getView(R.id.iv_cover));
        }else{
            Glide.with(mContext).load(Uri.fromFile(new File(item.getPath()))).into((ImageView) helper.getView(R.id.iv_cover));
        }
        // getDuration is divided by 1000, so it is treated as milliseconds and DateUtils receives
        // seconds.
        helper.setText(R.id.tv_time, DateUtils.getTimesStr1(item.getDuration()/1000))
                .setText(R.id.tv_name,item.getFileName());
        helper.setGone(R.id.tv_playing,helper.getAdapterPosition()==playPosition);//展示 播放中标题
        //加载更多
        helper.setGone(R.id.tv_load_more,getItemCount()==helper.getAdapterPosition()+1&&mData.size()>getItemCount()&&shouldPaging);
        helper.setOnClickListener(R.id.tv_load_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is redrawn because the item count grows and the old last row must
                // hide its label.
                page++;notifyDataSetChanged();
            }
        });
    }
}

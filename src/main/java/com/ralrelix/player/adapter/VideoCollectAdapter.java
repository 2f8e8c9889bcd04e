/*
 * Binds collected video rows. Items carrying a gmNativeAd show only the ad frame. Ordinary items
 * show name, watched percentage and a cover loaded by Glide, plus a check icon per item when
 * select mode is on. setSelectModel and setAdList only store values, so callers refresh the list
 * to apply select mode.
 */
package com.ralrelix.player.adapter;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.base.mclibrary.utils.function.ArithUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.yl.vlibrary.utils.ThemeUtils;

import java.io.File;
import java.util.List;

public class VideoCollectAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    Activity activity;
    List<TTFeedAd> adList;
    boolean selectModel;

    public VideoCollectAdapter(List<Video> data, Activity activity) {
        super(R.layout.recy_video_collect,data);
        this.activity=activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        if(item.gmNativeAd==null) {
            // Both containers are set in each branch, so a recycled view shows only one row kind.
            helper.setGone(R.id.cl_content,true).setGone(R.id.fl_content,false);
            // The percentage is progress divided by duration times 100. For example, progress
            // 30000 of duration 120000 gives 25, and %% prints a literal percent sign after it.
            helper.setText(R.id.tv_name, item.getFileName()).setText(R.id.tv_progress, String.format("观看至%s%%", ArithUtils.mul(ArithUtils.div(item.getProgress(), item.getDuration()), 100.0)));
            //加载本地视频，加载成功后取到出第一帧作为封面
            //加载到封面控件上：行被复用时取消它之前的加载
            Glide.with(mContext).load(item.getType()==2?item.getCoverPath():Uri.fromFile(new File(item.getPath()))).into((ImageView) helper.getView(R.id.iv_cover));
            // The check icon follows each item's select flag; outside select mode it is hidden.
            if (selectModel) {
                helper.setGone(R.id.iv_select, true);
                if (item.select) {
                    helper.setImageResource(R.id.iv_select, R.drawable.bg_18);
                } else {
                    helper.setImageResource(R.id.iv_select, R.drawable.bg_63);
                }
            } else {
                helper.setGone(R.id.iv_select, false);
            }
            // The tint is applied again on every bind, whether or not the icon is visible.
            ThemeUtils.RenderIcon(helper.getView(R.id.iv_select), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        }else{
            helper.setGone(R.id.cl_content,false).setGone(R.id.fl_content,true);
        }
    }
    public void setAdList(List<TTFeedAd> adList){
        this.adList=adList;
    }
    public void setSelectModel(boolean select){
        this.selectModel=select;
    }
    public boolean isSelectModel(){
        return selectModel;
    }
}

/*
 * Binds watch-history video rows with name, percentage watched and a cover loaded by Glide. When
 * select mode is on, each row shows a checked or unchecked icon from the item's select flag. The
 * layout id comes from the caller, so that layout must contain every view id used here.
 * setSelectModel only stores the flag, so a refresh is needed to apply it.
 */
package com.ralrelix.player.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.base.mclibrary.utils.function.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.yl.vlibrary.utils.ThemeUtils;

import java.io.File;
import java.util.List;

public class VideoHistoryAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    public VideoHistoryAdapter(int layoutResId, List<Video> data) {
        super(layoutResId, data);
    }

    boolean selectModel;

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        // The percentage is progress over duration times 100. For example, progress 45000 of
        // duration 90000 gives 50.
        helper.setText(R.id.tv_name,item.getFileName()).setText(R.id.tv_progress,String.format("观看至%s%%",ArithUtils.mul(ArithUtils.div(item.getProgress(),item.getDuration()),100.0)));
        //加载本地视频，加载成功后取到出第一帧作为封面；加载到封面控件上，行被复用时取消它之前的加载

        Glide.with(mContext).load(item.getType()==2?item.getCoverPath():Uri.fromFile(new File(item.getPath()))).into((ImageView) helper.getView(R.id.iv_cover));
        // Both branches set the icon's visibility, so recycled rows follow the current mode.
        if (selectModel) {
            helper.setGone(R.id.iv_select, true);
            if (item.select) {
                helper.setImageResource(R.id.iv_select, R.drawable.vlibrary_icon_checked);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.vlibrary_icon_uncheck);
            }
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        // The icon is tinted with the content icon color on every bind.
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_select), mContext.getResources().getColor(R.color.ylContentIconColor));
    }
    public void setSelectModel(boolean select){
        this.selectModel=select;
    }
    public boolean isSelectModel(){
        return selectModel;
    }
}

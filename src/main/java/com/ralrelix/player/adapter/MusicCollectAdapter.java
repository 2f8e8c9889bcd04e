/*
 * Binds collected music rows. An item with a non-null gmNativeAd is shown as an ad frame, and
 * other items are shown as song rows with title and artist. In select mode each song row shows a
 * checked or unchecked icon taken from the item's select flag; outside select mode the icon is
 * hidden. setSelectModel only stores the flag, so callers must refresh the list before the rows
 * change.
 */
package com.ralrelix.player.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.music.model.Music;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.List;

public class MusicCollectAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    List<TTFeedAd> adList;
    boolean selectModel;
    Activity activity;

    public MusicCollectAdapter(List<Music> data, Activity activity) {
        super(R.layout.recy_music_collect,data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        if(item.gmNativeAd==null) {
            // Both containers are set in each branch, so a recycled view never keeps the other row
            // kind visible.
            helper.setGone(R.id.cl_content,true).setGone(R.id.fl_content,false);
            helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_artist, item.getArtist());
            // The icon follows the item's own select field; the adapter keeps no separate
            // selection list.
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
            // The tint is applied again on every bind.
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

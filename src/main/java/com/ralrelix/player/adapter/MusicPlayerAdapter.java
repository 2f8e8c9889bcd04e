/*
 * Binds music rows with title, collect icon and delete button. On ad positions it asks
 * Ad_Feed_Utils to place a feed ad into the row's fl_content frame. The ll_ad container appears
 * only after the success callback delivers a non-null ad. The last data row also shows a spacer
 * view, and collect and delete taps go to the caller's child-click listener.
 */
package com.ralrelix.player.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.utils.AdManager;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.List;

public class MusicPlayerAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {
    /**
     * Entries are compared with getAdapterPosition(); by default only the first row gets an ad.
     * The array is public, so callers can replace it.
     */
    public int[] adLocation = {0};
    int refreshValue= AdManager.drawRefreshValue;
    Activity activity;

    public MusicPlayerAdapter(List<Music> data, Activity activity) {
        super(R.layout.recy_music_player,data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        helper.setGone(R.id.cl_content,true);
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setImageResource(R.id.iv_collect,item.getCollectStatus()==1?R.drawable.bg_22:R.drawable.bg_31);
        helper.addOnClickListener(R.id.iv_collect).addOnClickListener(R.id.iv_delete);
        boolean isAdLocation = isAdLocation(helper.getAdapterPosition());
        // ll_ad is hidden at the start of every bind, so a recycled row begins without the ad
        // container and only the success callback can reveal it.
        helper.setGone(R.id.ll_ad,false);
        // The spacer shows when the adapter position equals the last data index; in a five-song
        // list that is position 4.
        helper.setGone(R.id.view_space,helper.getAdapterPosition()==mData.size()-1);
        if(isAdLocation){
            Ad_Feed_Utils ad_feed_utils=new Ad_Feed_Utils();
            ad_feed_utils.show_ad(mContext, helper.getView(R.id.fl_content), "dg_audio", 0, new Ad_Feed_Utils.Listener() {
                @Override
                public void success(TTFeedAd ttFeedAd) {
                    // A null ad leaves the container hidden.
                    if(ttFeedAd!=null){
                        helper.setGone(R.id.ll_ad,true);
                    }
                }
            });
        }
        // All three icons are tinted on every bind with the same theme color.
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_cover), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_collect), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_delete), mContext.getResources().getColor(R.color.ylContentDivIconColor));
    }
    /**
     * 判断当前Item位置是否是广告位置
     */
    private boolean isAdLocation(int position) {
        for (int i = 0; i < adLocation.length; i++) {
            if (position == adLocation[i]) {
                return true;
            }
        }
        return false;
    }
}

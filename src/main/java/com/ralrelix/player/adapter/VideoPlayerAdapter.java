/*
 * Renders the video list. Each row shows the collect state, the name, a date-plus-size line, the
 * duration and a cover, plus a selection mark while select mode is on. Clicks on the setting,
 * collect and delete icons are registered so the adapter's item-child click listener can tell them
 * apart. Rows at positions listed in adLocation also request a feed ad; when one arrives it is
 * kept on the Video and the ad block is shown. clearAd drops every kept ad reference.
 * setSelectModel only changes the flag, so rows change only when they are bound again.
 */
package com.ralrelix.player.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.mclibrary.utils.currency.DateUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.utils.ThemeUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 视频播放列表 列表显示
 */
public class VideoPlayerAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    /**
     * 广告位置
     */
    public int[] adLocation = {0, 9};
    Activity activity;
    boolean selectModel;
    int refreshValue = 0;

    public VideoPlayerAdapter(@Nullable List<Video> data, Activity activity) {
        super(R.layout.recy_video_player, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Video item) {

        Log.e("qyh", "渲染数据" + helper.getAdapterPosition());
        helper.setImageResource(R.id.iv_collect_tag, item.getCollectStatus() == 1 ? R.drawable.icon_collection : R.drawable.icon_un_collection);
        // As an example, 1536 bytes gives "1.5 KB", so the line reads as the creation day, a dash,
        // then that size.
        String size = formatFileSize(item.getFileSize());
        helper.setText(R.id.tv_name, item.getFileName())
                .setText(R.id.tv_size, String.format("%s-%s", DateUtils.getDateDay(item.getCreateTime()), size))
                .setText(R.id.tv_time, CommonUtil.stringForTime(item.getDuration()));

        // Type 2 items, like the bundled demo video, carry a separate cover path; all others load
        // the video file itself through a file Uri.
        if (item.getType() == 2) {
            Glide.with(mContext).load(item.getCoverPath()).into(((ImageView) helper.getView(R.id.iv_cover)));
        } else {
            //使用glide加载本地封面
            Glide.with(mContext).load(Uri.fromFile(new File(item.getPath()))).into(((ImageView) helper.getView(R.id.iv_cover)));
        }

        // The selection mark is visible only in select mode. Its checked or unchecked icon follows
        // the item's own select flag, so toggling a row means changing that flag and binding the
        // row again.
        if (selectModel) {
            helper.setGone(R.id.iv_select,true);

            if (item.select){
                helper.setImageResource(R.id.iv_select,R.drawable.vlibrary_icon_checked);
            }else {
                helper.setImageResource(R.id.iv_select,R.drawable.vlibrary_icon_uncheck);
            }
        }else {
            helper.setGone(R.id.iv_select,false);
        }

        //主题
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_select), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_player), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_collect_tag), mContext.getResources().getColor(R.color.ylContentDivIconColor));
        ThemeUtils.RenderIcon(helper.getView(R.id.iv_delete), mContext.getResources().getColor(R.color.ylContentDivIconColor));

        // These ids become child clicks, reported to the item-child click listener rather than as
        // a row click.
        helper.addOnClickListener(R.id.iv_setting);
        helper.addOnClickListener(R.id.iv_collect_tag);
        helper.addOnClickListener(R.id.iv_delete);

        /*加载广告 */
        boolean isAdLocation = isAdLocation(helper.getAdapterPosition());

        // The ad block is hidden at the start of every bind, so a recycled row that showed an ad
        // starts hidden; only the success callback below shows it again.
        helper.setGone(R.id.ll_ad, false);
        // The spacer appears only under the last row, for example position 19 of a 20-item list.
        helper.setGone(R.id.view_space, helper.getAdapterPosition() == mData.size() - 1);

        // A new ad request is made on every bind of an ad position, including rebinds after
        // scrolling back.
        if (isAdLocation) {

            //封装类
            new Ad_Feed_Utils().show_ad(mContext, helper.getView(R.id.fl_ad), "dg_video", 20, new Ad_Feed_Utils.Listener() {
                @Override
                public void success(TTFeedAd ad) {
                    // A null ad leaves the block hidden. A real ad is stored on the item so that
                    // clearAd can release it later.
                    if (ad != null) {
                        item.gmNativeAd = ad;
                        helper.setGone(R.id.ll_ad, true);
                    }
                }
            });

        }
    }

    /**
     * 是否是广告位置
     *
     * @param position
     * @return
     */
    private boolean isAdLocation(int position) {
        // This is a linear scan of adLocation. With {0, 9}, position 9 returns true and position 5
        // returns false. Editing the public array changes which rows request ads from the next
        // bind on.
        for (int i = 0; i < adLocation.length; i++) {
            if (position == adLocation[i]) {
                return true;

            }
        }
        return false;
    }

    public void setSelectModel(boolean selectModel) {
        this.selectModel = selectModel;
    }

    public boolean isSelectModel() {
        return selectModel;
    }

    /**
     * 将文件大小显示的更好看一些
     *
     * @param size
     * @return
     */
    private String formatFileSize(long size) {
        // Each step uses binary units. 1048576 bytes is below 1024^3, so it prints "1.0 MB", while
        // sizes under 1024 print as whole bytes. Float division keeps one decimal.
        if (size < 1024L) {
            return String.format("%d B", size);
        } else if (size < 1024 * 1024L) {
            return String.format("%.1f KB", (size / 1024f));
        } else if (size < 1024 * 1024 * 1024L) {
            return String.format("%.1f MB", (size / 1024f / 1024f));
        } else {
            return String.format("%.1f GB", (size / 1024f / 1024f / 1024f));
        }
    }

    public void clearAd() {
        // Only the stored ad references are cleared; the items stay in the list and no row is
        // rebound here.
        Iterator<Video> iterator = mData.iterator();
        while (iterator.hasNext()) {
            iterator.next().gmNativeAd = null;
        }
    }

}

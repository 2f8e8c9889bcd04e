/*
 * Shows the user's collected videos and music in one list, switched by a two-title tab bar, and
 * lets the user select entries in an edit mode and remove them from the collection through DBUtil.
 * selectTab is the shared switch: getData, changeSelectAll, selectNum and deleteCollect act on the
 * video adapter when it is 0 and on the music adapter otherwise. Each reload through getData
 * clears selections, resets the select-all label and the count, and requests a feed ad for
 * flContent. The latest ad is kept in gmNativeAd and destroyed when a different one replaces it or
 * when the activity is destroyed.
 */
package com.ralrelix.player.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.views.EmptyView;
import com.base.mclibrary.views.MyPagerTitleView;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.audio.AudioActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.adapter.MusicCollectAdapter;
import com.ralrelix.player.adapter.VideoCollectAdapter;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.ActivityMineCollectDgBinding;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.utils.DBUtil;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.util.UIUtils;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineCollectActivity extends BaseActivity<ActivityMineCollectDgBinding> {
    /**
     * Tab titles. The click handler stores the title's index in selectTab, so index 0 must stay
     * the video tab and index 1 the music tab.
     */
    private final List<String> titleList = Arrays.asList("视频", "音乐");

    /**
     * True while edit mode is on. The title-bar right button toggles it and pushes it to both
     * adapters, so the mode stays the same across a tab switch.
     */
    boolean selectModel;
    /**
     * Index of the current tab: 0 for videos, anything else for music. It starts at 0 and is
     * changed only by a tab click, just before getData reloads.
     */
    int selectTab;
    /**
     * Whether every entry of the current list is selected. It drives the select-all label and is
     * recomputed after each single-item toggle.
     */
    boolean selectAll;
    VideoCollectAdapter videoAdapter;
    MusicCollectAdapter audioAdapter;

    @Override
    protected ActivityMineCollectDgBinding getViewBinding() {
        return ActivityMineCollectDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Both adapters start without data; getData fills the one that belongs to selectTab.
        videoAdapter = new VideoCollectAdapter(null, this);
        audioAdapter = new MusicCollectAdapter(null, this);
        videoAdapter.setEmptyView(new EmptyView(this, "暂无数据~"));
        audioAdapter.setEmptyView(new EmptyView(this, "暂无数据~"));
    }

    @Override
    public void setListener() {
        // The video adapter is attached first to match selectTab's starting value of 0.
        binding.recyView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode a tap toggles the entry's select flag instead of opening the player.
            if (videoAdapter.isSelectModel()) {
                videoAdapter.getData().get(position).select = !videoAdapter.getData().get(position).select;
                videoAdapter.notifyItemChanged(position);

                // Recomputes selectAll by scanning for any unselected video. For example, with 3
                // videos of which 2 are selected, the loop stops at the unselected one and the
                // label reads 全选.
                selectAll = true;
                for (Video video : videoAdapter.getData()) {
                    if (!video.select) {
                        selectAll = false;
                        break;
                    }
                }
                binding.tvSelectAll.setText(selectAll ? "取消全选" : "全选");
                selectNum();
            } else {
                // Outside edit mode the tapped video opens in the player.
                VideoPlayerActivity.start(this, videoAdapter.getItem(position));
            }
        });
        audioAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (audioAdapter.isSelectModel()) {
                audioAdapter.getData().get(position).select = !audioAdapter.getData().get(position).select;
                audioAdapter.notifyItemChanged(position);

                selectAll = true;
                for (Music music : audioAdapter.getData()) {
                    if (!music.select) {
                        selectAll = false;
                        break;
                    }
                }
                binding.tvSelectAll.setText(selectAll ? "取消全选" : "全选");
                selectNum();
            } else {
                // 播放列表换成收藏列表，再播放点中的一首
                AudioPlayer.get().getMusicList().clear();
                AudioPlayer.get().getMusicList().addAll(audioAdapter.getData());
                // position indexes both the adapter data and the freshly copied play list, so the
                // tapped song is the one played.
                AudioPlayer.get().play(position);
                startActivity(new Intent(this, AudioActivity.class));
            }
        });
        binding.includeTitle.ivBack.setOnClickListener(v -> finish());
        binding.includeTitle.tvRight.setOnClickListener(v -> {
            // Toggles edit mode for both adapters at once.
            selectModel = !selectModel;
            videoAdapter.setSelectModel(selectModel);
            audioAdapter.setSelectModel(selectModel);
            if (selectModel) {
                binding.llEdit.setVisibility(View.VISIBLE);
                binding.includeTitle.tvRight.setText("取消");
            } else {
                binding.llEdit.setVisibility(View.GONE);
                binding.includeTitle.tvRight.setText("编辑");
            }
            // Entering or leaving edit mode clears the current tab's selections and resets the
            // label and the count.
            changeSelectAll(false);
        });
        // Each tap inverts the current select-all state.
        binding.tvSelectAll.setOnClickListener(v -> changeSelectAll(!selectAll));
        // Removes the selected entries of the current tab from the collection.
        binding.tvCollectCancel.setOnClickListener(v -> deleteCollect());
        setMagicIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的收藏");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的收藏");
        // Cancels the feed-ad tag dg_video, the same tag loadListAd passes to show_ad.
        Ad_Feed_Utils.cancelTag("dg_video");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the feed ad kept by the last successful load, and clears the field.
        if (gmNativeAd != null) {
            gmNativeAd.destroy();
            gmNativeAd = null;
        }
    }

    @Override
    public void setOthers() {
        binding.includeTitle.tvTitle.setText("我的收藏");
        binding.includeTitle.tvRight.setText("编辑");
        binding.includeTitle.tvRight.setVisibility(View.VISIBLE);
        ThemeUtils.RenderIcon(binding.includeTitle.ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
        // First load of the list, done for the default video tab.
        getData();
        MobclickAgent.onEvent(this, "my_collection_list");
    }

    /**
     * Reloads the current tab from the database. It is called at setup, on a tab click and after a
     * delete. Every entry's select flag is cleared so no stale selection carries over. The
     * matching adapter is then put into the list, select-all and the count are reset, and a new ad
     * is requested.
     */
    private void getData() {
        if (selectTab == 0) {
            List<Video> videoList = DBUtil.videoCollectList();
            for (Video video : videoList) {
                video.select = false;
            }
            // The adapter is set here because a tab change must show the other list in the same
            // view.
            binding.recyView.setAdapter(videoAdapter);
            videoAdapter.setNewData(videoList);
        } else {
            List<Music> audioList = DBUtil.audioCollectList();
            for (Music audio : audioList) {
                audio.select = false;
            }
            binding.recyView.setAdapter(audioAdapter);
            audioAdapter.setNewData(audioList);
        }
        selectAll = false;
        binding.tvSelectAll.setText("全选");
        selectNum();
        loadListAdWithCallback();
    }

    /**
     * Sets or clears the select flag on each entry of the current tab, then refreshes the whole
     * list and the count. On the music tab, entries that carry a native ad are left unchanged.
     */
    private void changeSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        binding.tvSelectAll.setText(this.selectAll ? "取消全选" : "全选");
        if (selectTab == 0) {
            for (Video video : videoAdapter.getData()) {
                video.select = this.selectAll;
            }
            videoAdapter.notifyDataSetChanged();
        } else {
            for (Music audio : audioAdapter.getData()) {
                if (audio.gmNativeAd == null) {
                    audio.select = this.selectAll;
                }
            }
            audioAdapter.notifyDataSetChanged();
        }
        selectNum();
    }

    /**
     * Counts the selected entries of the current tab and shows the count on the cancel-collect
     * button. For example, two selected songs give 取消收藏(2).
     */
    private void selectNum() {
        int num = 0;
        if (selectTab == 0) {
            for (Video video : videoAdapter.getData()) {
                if (video.select) {
                    num++;
                }
            }
        } else {
            for (Music audio : audioAdapter.getData()) {
                if (audio.select) {
                    num++;
                }
            }
        }
        binding.tvCollectCancel.setText(String.format("取消收藏(%s)", num));
    }

    /**
     * Collects the selected entries of the current tab and deletes them from the collection. When
     * none are selected it returns early, so nothing is written or reloaded. Otherwise getData
     * shows the updated list with selections cleared.
     */
    private void deleteCollect() {
        if (selectTab == 0) {
            List<Video> videoList = new ArrayList<>();
            for (Video video : videoAdapter.getData()) {
                if (video.select) {
                    videoList.add(video);
                }
            }
            if (EmptyUtil.isEmpty(videoList)) {
                return;
            }
            DBUtil.videoCollectDelete(videoList);
        } else {
            List<Music> audioList = new ArrayList<>();
            for (Music audio : audioAdapter.getData()) {
                if (audio.select) {
                    audioList.add(audio);
                }
            }
            if (EmptyUtil.isEmpty(audioList)) {
                return;
            }
            DBUtil.audioCollectDelete(audioList);
        }

        getData();
    }

    /**
     * Builds the two-title tab bar. No ViewPager is attached, so a title click moves the indicator
     * by hand and reloads the data.
     */
    private void setMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode is off, so the titles keep their padded width instead of sharing the bar
        // equally.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two titles, so two tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(i));
                simplePagerTitleView.setTabTextSize(17);
                simplePagerTitleView.setSelectedBold(false);
                simplePagerTitleView.setDeselectedBold(false);
                // Horizontal padding of 40dp on each side sets the width of each title.
                simplePagerTitleView.setPadding(dp(40), 0, dp(40), 0);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getApplicationContext(), R.color.ylContentOneFontColor));
                // Normal and selected colors are the same, so only the line indicator marks the
                // current tab.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getApplicationContext(), R.color.ylContentOneFontColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Moves the indicator to tab i with zero scroll offset, then stores the tab
                    // and reloads.
                    binding.magicIndicator.onPageSelected(i);
                    binding.magicIndicator.onPageScrolled(i, 0, 0);
                    selectTab = i;
                    getData();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(3));
                indicator.setLineWidth(dp(20));
                indicator.setRoundRadius(dp(2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.ylContentOneFontColor));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
    }

    //检测广告
    private void loadListAdWithCallback() {
        // Skips the ad request when there is no network.
        if (!this.checkNetworkAvailable()) return;
        Log.e("qyh", "触发广告");
        loadListAd();
    }

    //加载广告
    private void loadListAd() {
        // Requests a feed ad for flContent under the tag dg_video; only a non-null result is used.
        new Ad_Feed_Utils().show_ad(this, binding.flContent, "dg_video", 0, new Ad_Feed_Utils.Listener() {

            @Override
            public void success(TTFeedAd tkNativeAd) {
                if (tkNativeAd != null) {
                    //换上新广告前释放之前那条
                    if (gmNativeAd != null && gmNativeAd != tkNativeAd) {
                        gmNativeAd.destroy();
                    }
                    // The new ad becomes the one that onDestroy releases, and it is placed into
                    // flContent.
                    gmNativeAd = tkNativeAd;
                    loadNativeAd(binding.flContent, gmNativeAd);
                }
            }
        });
    }

    /**
     * Latest feed ad. A successful load replaces it. It is set to null on destroy, or when the
     * user dislikes it after a render failure.
     */
    TTFeedAd gmNativeAd;

    /**
     * Puts the ad's view into flLayout right away if one exists, detaching it from any earlier
     * parent first, then starts rendering. A successful render re-attaches the rendered view in
     * the same way.
     */
    private void loadNativeAd(FrameLayout flLayout, TTFeedAd ad) {
        View adView;
        if (ad != null) {
            adView = ad.getAdView();
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((FrameLayout) adView.getParent()).removeAllViews();
                }
                // Clears any earlier ad so the container holds only this one.
                flLayout.removeAllViews();
                flLayout.addView(adView);
            }
            ad.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // On render failure only a dislike callback is set. Choosing a dislike reason
                    // destroys the stored ad and empties the container.
                    ad.setDislikeCallback(MineCollectActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            gmNativeAd.destroy();
                            gmNativeAd = null;
                            flLayout.removeAllViews();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    // The view is re-fetched after rendering and moved out of any current parent
                    // before being added.
                    if (ad.getAdView() != null) {
                        if (ad.getAdView().getParent() != null) {
                            UIUtils.removeFromParent(ad.getAdView());
                        }
                        flLayout.removeAllViews();
                        flLayout.addView(ad.getAdView());
                    }
                }
            });
            // Starts rendering, which leads to the success or failure callback above.
            ad.render();
        }
    }
}

/*
 * Builds the personal screen: a horizontal row of up to ten recently played videos, shortcuts that
 * open other screens, a dialog that revokes the privacy agreement, and import of local files
 * through FileSelectActivity. Files chosen there come back in onActivityResult, are stored through
 * DBUtil, and a VideoListRefreshEvent is posted on EventBus so other screens reload. A feed ad is
 * loaded into flAd under the "setting" tag, and its TTFeedAd objects are tracked in `ads` for
 * destruction. The history row and the ad are both reloaded each time the fragment is shown again.
 */
package com.ralrelix.player.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.app.AppManager;
import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ralrelix.player.activity.file.FileSelectActivity;
import com.ralrelix.player.activity.mine.AgreementActivity;
import com.ralrelix.player.activity.mine.FeedBackActivity;
import com.ralrelix.player.activity.mine.MineCollectActivity;
import com.ralrelix.player.activity.mine.PermissionRemoveActivity;
import com.ralrelix.player.activity.video.VideoHistoryActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.adapter.VideoHistoryHorizontalAdapter;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.bean.AdStatus;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.FragmentMineDgBinding;
import com.ralrelix.player.event.VideoListRefreshEvent;
import com.ralrelix.player.http.Constant;
import com.ralrelix.player.utils.DBUtil;
import com.yl.vlibrary.ad.Ad_Feed_Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FragmentMineDgBinding> {

    /**
     * Holds Video rows from DBUtil's history, at most ten at a time.
     */
    VideoHistoryHorizontalAdapter historyAdapter;

    @Override
    protected FragmentMineDgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineDgBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Created empty; setListener attaches it to the RecyclerView and getVideoHistoryList fills
        // it.
        historyAdapter = new VideoHistoryHorizontalAdapter(null);
    }

    @Override
    public void setListener() {

        binding.recyViewHistory.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        binding.recyViewHistory.setAdapter(historyAdapter);

        // Plays the stored Video directly, with no full-screen ad first, unlike the link screen.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Video video = historyAdapter.getItem(position);

            VideoPlayerActivity.start(getActivity(), video);

        });

        binding.ivMineCollect.setOnClickListener(view -> startActivity(new Intent(getActivity(), MineCollectActivity.class)));
        binding.tvHistoryMore.setOnClickListener(view -> startActivity(new Intent(getActivity(), VideoHistoryActivity.class)));

        binding.ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
            }
        });

        binding.tvItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page at Constant.URL_PRIVITE inside WebActivity.
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", Constant.URL_PRIVITE)
                        .putExtra("title", "隐私协议"));
            }
        });


        binding.tvItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AgreementActivity is opened with type 0.
                startActivity(new Intent(getActivity(), AgreementActivity.class)
                        .putExtra("type", 0));
            }
        });

        binding.tvItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PermissionRemoveActivity.class));
            }
        });

        binding.tvItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });


        // Loads a page bundled in the app's assets rather than a network URL.
        binding.tvItem7.setOnClickListener(view -> startActivity(new Intent(getActivity(), WebActivity.class)
                .putExtra("title", "共享数据清单")
                .putExtra("url", "file:///android_asset/url_2.html")));

        binding.ivLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 is the only code that onActivityResult handles.
                startActivityForResult(new Intent(getActivity(), FileSelectActivity.class)
                        .putExtra("type", 0), 1);
            }
        });
    }

    private void showDialog(){
        // On confirm, writes false to the "agreement" key of the "config" preferences and then
        // finishes every activity through AppManager; closing the dialog changes nothing.
        new PromptThemeDialog(getActivity(), "确认移撤销隐私政策授权吗，确认移除，将为您撤销授权并关闭软件", new PromptThemeDialog.PromptClickSureListener() {
            @Override
            public void onSure() {
                SPUtils.saveCustomBoolean(getActivity(), "config", "agreement", false);
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void onClose() {

            }
        }).show();
    }

    @Override
    public void setOthers() {

        // The ad is requested before the history query runs.
        initAd();

        getVideoHistoryList();

    }


    @Override
    public void onUserVisityChange(boolean isVisibleToUser) {
        super.onUserVisityChange(isVisibleToUser);
        if (isVisibleToUser) {
            changeAdStatus(AdStatus.resume);
        } else {
            changeAdStatus(AdStatus.pause);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloading on show lets videos played on other tabs appear in the row without recreating
        // the fragment.
        if (!hidden) {
            initAd();

            getVideoHistoryList();
        }
    }


    private void getVideoHistoryList() {
        // Caps the row at the ten entries returned by DBUtil.
        List<Video> videos = DBUtil.videoHistoryList(10);
        historyAdapter.setNewData(videos);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 1 are required; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Unchecked cast of the Serializable "list" extra put there by FileSelectActivity;
                // a missing extra gives null and skips the import.
                List<FileBean> list = (List<FileBean>) data.getSerializableExtra("list");
                if (list != null) {
                    DBUtil.videoAdd(list);
                    // Posted only after the files are stored, so subscribers that reload see the
                    // new entries.
                    EventBus.getDefault().post(new VideoListRefreshEvent());
                }
            }
        }
    }

    List<TTFeedAd> ads;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        changeAdStatus(AdStatus.destory);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same "setting" tag that initAd passes to show_ad.
        Ad_Feed_Utils.cancelTag("setting");
    }

    /**
     * Only destory acts; resume and pause walk the list without changing any ad.
     */
    public void changeAdStatus(AdStatus status) {

        if (!Utils.isEmptyList(ads)) {
            for (TTFeedAd ttFeedAd : ads) {
                if (ttFeedAd != null) {
                    if (status == AdStatus.resume) {

                    } else if (status == AdStatus.pause) {

                    } else if (status == AdStatus.destory) {
                        ttFeedAd.destroy();
                    }
                }
            }
        }


        // The list is emptied and dropped so the next initAd starts from a fresh list.
        if (status == AdStatus.destory) {
            ads.clear();
            ads = null;
        }
    }

    /**
     * Destroys any ads from an earlier load before requesting a new one into flAd.
     */
    private void initAd() {

        if (!Utils.isEmptyList(ads)) {

            for (TTFeedAd ttFeedAd : ads) {
                if (ttFeedAd != null) {
                    ttFeedAd.destroy();
                }
            }

        }

        ads = new ArrayList<TTFeedAd>();

        // The fourth argument is 0 here, while the link screen passes 25.
        new Ad_Feed_Utils().show_ad(getActivity(), binding.flAd, "setting",
                0,
                new Ad_Feed_Utils.Listener() {
                    @Override
                    public void success(TTFeedAd ad) {
                        // Adds to the list that `ads` refers to when the callback fires, which may
                        // be a newer list than the one created for this request.
                        ads.add(ad);
                    }
                });
    }
}

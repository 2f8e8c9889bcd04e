/*
 * Lets the user enter a video link or pick one from saved history, shows a full-screen ad, then
 * records the link and opens it in the in-app player or a web page. The choice depends on its
 * scheme and extension. The history list is a URL-string adapter that is reloaded from
 * HistoryUtils after every play and on setup. A feed ad is loaded into flContent2, and the
 * TTFeedAd objects it returns are kept in `ads` so they can be destroyed on reload, on view
 * teardown and on destroy. The adapter must exist before setListener or getHistory run, because
 * both dereference it.
 */
package com.ralrelix.player.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.HistoryUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.adapter.LinkHistoryAdapter;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.bean.AdStatus;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.FragmentLinkDgBinding;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 链接播放
 */
public class LinkFragment extends BaseFragment<FragmentLinkDgBinding> {

    /**
     * Millisecond timestamp of the last full-screen ad shown by enterFullAd; starting at 0 makes
     * the first check always pass.
     */
    long time = 0;

    /**
     * Items are raw URL strings; an empty history is shown as a single null item.
     */
    LinkHistoryAdapter adapter;

    @Override
    protected FragmentLinkDgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLinkDgBinding.inflate(inflater,container,false);
    }


    @Override
    public void initView() {
        // Created with no data; getHistory fills it later.
        adapter = new LinkHistoryAdapter(null);
    }


    @Override
    public void setListener() {

        binding.tvPlayer.setOnClickListener(v -> {
            // Empty input gets a toast and no ad; any non-empty text goes on to the ad and then to
            // nextShow.
            if (!TextUtils.isEmpty(Utils.getText(binding.etLink))){
                loadFullAdNext(Utils.getText(binding.etLink));
            }else {
                toastMsg("请输入链接");
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        binding.recyData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyData.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, View view, int position) {
                // The null placeholder that getHistory inserts for an empty history lands here, so
                // tapping it plays the built-in sample URL instead of doing nothing.
                String url = LinkFragment.this.adapter.getItem(position);
                if (TextUtils.isEmpty(url)){
                    url = "http://video.example/profile/upload/video/default1.mp4";
                }

                loadFullAdNext(url);
            }
        });

        {
            View view = new View(getActivity());
            // Blank footer whose height comes from LApp's getSpaceHeight, adding that much empty
            // space below the last history row.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LApp.getInstance().getSpaceHeight()));
            adapter.addFooterView(view);
        }
    }

    /**
     * Every play from this screen goes through a full-screen ad first; nextShow runs in the
     * callback whatever isSuc is, so the link still opens if the ad reports failure.
     */
    private void loadFullAdNext(String url) {

        new Ad_Screen_Utils(getActivity(), true, new Ad_Screen_Utils.CQP() {
            @Override
            public void success(boolean isSuc) {
                nextShow(url);
            }
        });

    }

    private void nextShow(String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }

        // The link is saved and the list refreshed before the scheme is checked, so a link
        // rejected below with a toast, such as "abc", still appears in history.
        HistoryUtils.addSearchHistory(getActivity(),url);

        getHistory();

        if (url.startsWith("http://") || url.startsWith("https://")){

            if (url.endsWith(".mp4") || url.endsWith(".flv") || url.endsWith(".mkv") || url.endsWith(".m3u8") || url.endsWith(".3gp")){

                Video video = new Video();

                video.setType(1);
                video.setPath(url);


                VideoPlayerActivity.start(getActivity(), video);

            }else{
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url",url)
                        .putExtra("title","播放视频"));
            }


        }else if (url.startsWith("rtmp://")){

            // Any rtmp link goes to the player whatever its extension, unlike the http branch.
            Video video = new Video();

            video.setType(1);
            video.setPath(url);


            VideoPlayerActivity.start(getActivity(), video);

        }else{
            toastMsg("请输入有效链接");
        }
    }


    @Override
    public void setOthers() {

        ThemeUtils.RenderIcon(binding.ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
        ThemeUtils.RenderIcon(binding.ivLink, getResources().getColor(R.color.ylContentDivIconColor));

        // isNativeChannel comes from BaseFragment; when it is true, the back button is hidden.
        binding.ivBack.setVisibility(isNativeChannel ? View.GONE : View.VISIBLE);

        enterFullAd();



        // The feed ad load is posted 500 ms later on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAd();

            }
        },500);


        getHistory();

    }


    // Shows the full-screen ad at most once every three minutes
    private void enterFullAd() {
        // 90 * 2 * 1000 = 180000 ms; the timestamp is updated before the ad is requested, so a
        // failed ad still starts the wait.
        if (System.currentTimeMillis() - time > 90 * 2 * 1000){

            time = System.currentTimeMillis();

            new Ad_Screen_Utils(getActivity(), true, new Ad_Screen_Utils.CQP() {
                @Override
                public void success(boolean isSuc) {

                }
            });

        }
    }

    private void getHistory() {
        // On an empty result, a null entry is appended so the list has one tappable row, which the
        // item listener maps to the sample URL.
        List<String> data = HistoryUtils.getSearchHistory(getActivity());

        if (Utils.isEmptyList(data))
            data.add(null);

        adapter.setNewData(data);
    }


    @Override
    public void onUserVisityChange(boolean isVisibleToUser) {
        super.onUserVisityChange(isVisibleToUser);
        if (isVisibleToUser){
            changeAdStatus(AdStatus.resume);
        }else{
            changeAdStatus(AdStatus.pause);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            enterFullAd();

            initAd();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        changeAdStatus(AdStatus.destory);
    }

    List<TTFeedAd> ads;

    /**
     * Only destory does any work; resume and pause pass through the loop unchanged. After destory,
     * `ads` is null until initAd runs again.
     */
    public void changeAdStatus(AdStatus status){

        if (!Utils.isEmptyList(ads)){
            for (TTFeedAd ttFeedAd : ads){
                if (ttFeedAd != null){
                    if (status == AdStatus.resume){

                    }else if (status == AdStatus.pause){

                    }else if (status == AdStatus.destory){
                        ttFeedAd.destroy();
                    }
                }
            }
        }


        if (status == AdStatus.destory){
            if (ads != null) {
                ads.clear();
            }
            ads = null;
        }
    }

    /**
     * Ads from a previous load are destroyed before a new list is made, so showing the fragment
     * again does not leak the old feed ads.
     */
    private void initAd() {

        if (!Utils.isEmptyList(ads)) {

            for (TTFeedAd ttFeedAd : ads){
                if (ttFeedAd != null){
                    ttFeedAd.destroy();
                }
            }

        }

        ads = new ArrayList<TTFeedAd>();

        // The success callback adds into whatever list `ads` points to when it fires; "dg_link" is
        // the tag that onPause cancels.
        new Ad_Feed_Utils().show_ad(getActivity(), binding.flContent2, "dg_link", 25, new Ad_Feed_Utils.Listener() {

            @Override
            public void success(TTFeedAd ad) {
                ads.add(ad);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Passes the same "dg_link" tag that initAd gives to show_ad.
        Ad_Feed_Utils.cancelTag("dg_link");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onDestroyView already ran, `ads` is null and this loop is skipped.
        if (!Utils.isEmptyList(ads)){
            for (TTFeedAd ttFeedAd : ads){
                if (ttFeedAd != null){
                    ttFeedAd.destroy();
                }
            }
        }
    }
}

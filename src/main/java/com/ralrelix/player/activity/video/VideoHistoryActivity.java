/*
 * Lists the play history read from the database, opens an entry in VideoPlayerActivity on tap, and
 * offers an edit mode for selecting and deleting entries. The title bar's right button enters edit
 * mode by setting both the selectModel field and the adapter's flag and showing the llEdit bar.
 * Select-all, delete and cancel then act on the adapter's Video objects through their select
 * field. The list is reloaded from the database on each onResume, and analytics events, page
 * timing and a feed ad are attached.
 */
package com.ralrelix.player.activity.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.views.EmptyView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ralrelix.player.R;
import com.ralrelix.player.adapter.VideoHistoryAdapter;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.ActivityVideoHistoryDgBinding;
import com.ralrelix.player.utils.DBUtil;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryActivity extends BaseActivity<ActivityVideoHistoryDgBinding> {
    VideoHistoryAdapter mAdapter;
    /**
     * Tracks edit mode alongside the adapter's flag; only the edit button reads it, so a second
     * tap while editing does nothing.
     */
    boolean selectModel;
    @Override
    protected ActivityVideoHistoryDgBinding getViewBinding() {
        return ActivityVideoHistoryDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
      // The adapter starts empty; onResume fills it.
      mAdapter = new VideoHistoryAdapter(R.layout.recy_video_history,null);
    }

    @Override
    public void setListener() {
        binding.recyView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyView.setAdapter(mAdapter);
        // Shown whenever the history has no rows.
        mAdapter.setEmptyView(new EmptyView(VideoHistoryActivity.this,"暂无播放历史"));
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // In edit mode a tap toggles that row's select flag and redraws only that row instead
            // of starting playback.
            if(mAdapter.isSelectModel()){
                mAdapter.getData().get(i).select = !mAdapter.getData().get(i).select;
                mAdapter.notifyItemChanged(i);
            }else{
                //start video
                VideoPlayerActivity.start(VideoHistoryActivity.this, mAdapter.getItem(i));
            }
        });
        binding.llTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.llTitle.tvRight.setOnClickListener(view -> {
            if (!selectModel){
                selectModel = true;
                mAdapter.setSelectModel(true);
                mAdapter.notifyDataSetChanged();
                binding.llEdit.setVisibility(View.VISIBLE);
            }
        });
        binding.ivSelectAll.setOnClickListener(view -> {
            for (Video video : mAdapter.getData()) {
                // Selecting all only sets flags; nothing is deleted until ivDelete is tapped.
                video.select = true;
            }
            mAdapter.notifyDataSetChanged();
        });

        binding.ivDelete.setOnClickListener(view -> {
            List<Video> deleteList = new ArrayList<>();
            for (Video video : mAdapter.getData()) {
                if (video.select){
                    deleteList.add(video);
                }
            }
            // With nothing selected, a toast asks for at least one item and no deletion happens.
            if(EmptyUtil.isEmpty(deleteList)){
                toastMsg("至少选择一项");
                return;
            }
            // Rows are removed from the database first and then from the adapter's own list,
            // keeping both in step; edit mode stays on afterwards.
            DBUtil.videoHistoryDelete(deleteList);
            mAdapter.getData().removeAll(deleteList);
            mAdapter.notifyDataSetChanged();
        });

        binding.ivCancel.setOnClickListener(view -> {
            selectModel = false;
            mAdapter.setSelectModel(false);
            // Cancel clears every select flag, so re-entering edit mode starts with nothing
            // selected.
            for (Video video : mAdapter.getData()) {
                video.select = false;
            }
            mAdapter.notifyDataSetChanged();

            binding.llEdit.setVisibility(View.GONE);
        });
    }
    
    @Override
    public void setOthers() {
        binding.llTitle.ivBack.setImageResource(R.drawable.icon_back);
        binding.llTitle.tvTitle.setText("观看历史");
        binding.llTitle.tvRight.setText("编辑");
        binding.llTitle.tvRight.setVisibility(View.VISIBLE);

        ThemeUtils.RenderIcon(binding.llTitle.ivBack,getResources().getColor(R.color.ylTitleBarTitleColor));

        ThemeUtils.RenderIcon(binding.ivSelectAll,getResources().getColor(R.color.ylContentIconColor));

        ThemeUtils.RenderIcon(binding.ivCancel,getResources().getColor(R.color.ylContentIconColor));

        ThemeUtils.RenderIcon(binding.ivDelete,getResources().getColor(R.color.ylContentIconColor));

        MobclickAgent.onEvent(this, "my_history_list");

        loadAd();
    }

    private void loadAd(){
        Ad_Feed_Utils utils = new Ad_Feed_Utils();
        utils.show_ad(this, binding.flContent, "dg_history", 0, new Ad_Feed_Utils.Listener() {
            @Override
            public void success(TTFeedAd ttFeedAd) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the list after returning from the player.
        super.onResume();
        //加载历史记录
        getVideoHistoryList();

        // Page timing is paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("播放历史");
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("播放历史");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the ad request tagged "dg_history" that loadAd started.
        Ad_Feed_Utils.cancelTag("dg_history");
    }

    private void getVideoHistoryList(){
        // Passes -1 as given, and the returned list replaces the adapter's data on every call.
        List<Video> videoList = DBUtil.videoHistoryList(-1);
        mAdapter.setNewData(videoList);
    }
}

/*
 * Shows the video records stored in the local database as a list, with search, sort, per-row
 * collect and remove actions, and a multi-select edit bar. getList is the one reload path. It
 * queries the video table in the order picked by sortType, removes records whose files are gone,
 * keeps the survivors in mVideoData, and passes them to searchData, which filters by the search
 * text into the adapter. Records are added by the file picker's result, by a one-time media scan
 * guarded by a saved flag, or by refresh events from the event bus. Each of these ends in getList
 * or an in-place row update.
 */
package com.ralrelix.player.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.jiajunhui.xapp.medialoader.bean.VideoItem;
import com.jiajunhui.xapp.medialoader.bean.VideoResult;
import com.jiajunhui.xapp.medialoader.callback.OnVideoLoaderCallBack;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.file.FileSelectActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.adapter.VideoPlayerAdapter;
import com.ralrelix.player.base.BaseFragment;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.FragmentVideoDgBinding;
import com.ralrelix.player.dialog.ConfimDialog;
import com.ralrelix.player.event.VideoListRefreshEvent;
import com.ralrelix.player.pop.VideoEditPopup;
import com.ralrelix.player.pop.VideoSortPopup;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.ralrelix.player.utils.DBUtil;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.ThemeUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VideoFragment extends BaseFragment<FragmentVideoDgBinding> {

    /**
     * Survivors of the last getList. Search filters this list in memory rather than querying
     * again, so its contents hold until the next reload. The text watcher searches only while it
     * is non-empty.
     */
    List<Video> mVideoData;
    VideoPlayerAdapter mAdapter;
    /**
     * Mirrors the adapter's select mode. The edit button acts only while this is false and
     * ivCancel clears it, so repeated edit taps change nothing.
     */
    boolean selectModel;
    //视频排序方式：1=默认；2=时间；3=文件大小；4=文件名
    int sortType = 1;

    @Override
    protected FragmentVideoDgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoDgBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // The adapter starts without data, and the first getList, run from setOthers, fills it.
        // Registration with the event bus here is undone in onDestroy.
        mAdapter = new VideoPlayerAdapter(null, getActivity());
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        binding.recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyView.setAdapter(mAdapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // In select mode a tap flips the row's select flag and redraws only that row. Otherwise
        // the video plays if its file exists or its type is 2, the same type getList keeps without
        // a file check. A missing file shows a toast and reloads, and the reload also drops the
        // stale record from the database.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mAdapter.isSelectModel()){
                mAdapter.getData().get(position).select = !mAdapter.getData().get(position).select;
                mAdapter.notifyItemChanged(position);
            }else {
                if(new File(mAdapter.getItem(position).getPath()).exists() || mAdapter.getItem(position).getType() == 2){
                    VideoPlayerActivity.start(getActivity(), mAdapter.getItem(position));

                }else{
                    toastMsg("视频不存在");
                    getList();
                }
            }
        });
        // Child clicks share the select-mode toggle. Otherwise the clicked view's id picks the
        // action: the collect tag, the delete icon, or, for any other child, the edit popup.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(mAdapter.isSelectModel()){
                mAdapter.getData().get(position).select = !mAdapter.getData().get(position).select;
                mAdapter.notifyItemChanged(position);
            }else {
                if(view.getId() == R.id.iv_collect_tag){
                    MobclickAgent.onEvent(getActivity(), "video_collection_sigle");
                    // Collect status 1 means collected, so the prompt asks to cancel the
                    // collection; any other value asks to add it.
                    ConfimDialog confimDialog = new ConfimDialog(getActivity(), mAdapter.getData().get(position).getCollectStatus() == 1 ? "确认取消收藏？" : "确认添加收藏？");
                    confimDialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
                        @Override
                        public void confim() {
                            // Status is read again at confirm time. The database changes first,
                            // then the in-memory row, then the whole list redraws.
                            if(mAdapter.getData().get(position).getCollectStatus() == 1){
                                DBUtil.videoCollectDelete(Arrays.asList(mAdapter.getItem(position)));
                                mAdapter.getData().get(position).setCollectStatus(0);
                            }else {
                                DBUtil.videoCollectAdd(Arrays.asList(mAdapter.getItem(position)));
                                mAdapter.getData().get(position).setCollectStatus(1);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    confimDialog.show();
                }else if(view.getId() == R.id.iv_delete){
                    MobclickAgent.onEvent(getActivity(), "video_remove_sigle");
                    ConfimDialog confimDialog = new ConfimDialog(getActivity(), "确认移除记录？");
                    confimDialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
                        @Override
                        public void confim() {
                            // Drops the database record, then the adapter row at the position
                            // captured when the child was clicked.
                            DBUtil.videoDelete(Arrays.asList(mAdapter.getData().get(position)));
                            mAdapter.remove(position);
                        }
                    });
                    confimDialog.show();
                }  else {
                    // The popup aligns to the top-end side of the clicked view and is shifted left
                    // by that view's width.
                    VideoEditPopup videoEditPopup = new VideoEditPopup(getActivity(), mAdapter.getItem(position));
                    videoEditPopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
                    videoEditPopup.setBackgroundColor(Color.TRANSPARENT);
                    videoEditPopup.setPopupGravity(Gravity.TOP | Gravity.END);
                    videoEditPopup.showPopupWindow(view);
                    videoEditPopup.setOffsetX(-view.getWidth());
                    videoEditPopup.setOnEditListener(new VideoEditPopup.OnEditListener() {
                        @Override
                        public void onCollect() {
                            if(mAdapter.getData().get(position).getCollectStatus() == 1){
                                DBUtil.videoCollectDelete(Arrays.asList(mAdapter.getItem(position)));
                                mAdapter.getData().get(position).setCollectStatus(0);
                            }else {
                                DBUtil.videoCollectAdd(Arrays.asList(mAdapter.getItem(position)));
                                mAdapter.getData().get(position).setCollectStatus(1);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onDelete() {
                            DBUtil.videoDelete(Arrays.asList(mAdapter.getData().get(position)));
                            mAdapter.remove(position);
                        }
                    });
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit and is skipped while nothing has been loaded.
                if(!EmptyUtil.isEmpty(mVideoData)){
                    searchData();
                }
            }
        });

        // Shows the edit bar. Only ivCancel leaves select mode again.
        binding.ivEdit.setOnClickListener(view -> {
            if(!selectModel){
                selectModel = true;
                mAdapter.setSelectModel(true);
                mAdapter.notifyDataSetChanged();
                binding.llEdit.setVisibility(View.VISIBLE);
            }
        });

        binding.llLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "video_import_enter");
                startImport();
            }
        });

        binding.tvSort.setOnClickListener(view -> {
            // The popup opens with the current sortType marked and sits below the sort label,
            // offset by the label's height plus 5 dp. A choice stores the type and label text and
            // reloads, and because getList ends in searchData, any search text stays applied.
            VideoSortPopup videoSortPopup = new VideoSortPopup(getActivity(), sortType);
            videoSortPopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
            videoSortPopup.setBackgroundColor(Color.TRANSPARENT);
            videoSortPopup.setPopupGravity(Gravity.TOP | Gravity.END);
            videoSortPopup.setOffsetY(view.getHeight() + dp(5));
            videoSortPopup.showPopupWindow(view);
            videoSortPopup.setOnSortChangeListener((type, text) -> {
                MobclickAgent.onEvent(getActivity(), "video_sort_change");
                sortType = type;
                binding.tvSort.setText(text);
                getList();
            });
        });

        // Marks every row the adapter holds, which is only the filtered rows while a search is
        // active.
        binding.ivSelectAll.setOnClickListener(view -> {
            for (Video video : mAdapter.getData()) {
                video.select = true;
            }
            mAdapter.notifyDataSetChanged();
        });

        // Gathers the selected rows. With none selected it shows a toast and stops. Otherwise it
        // adds them to the collection and rebuilds the list from the database, and select mode
        // stays on.
        binding.ivCollect.setOnClickListener(view -> {
            List<Video> videos = new ArrayList<>();
            for (Video video : mAdapter.getData()) {
                if(video.select){
                    videos.add(video);
                }
            }
            if(EmptyUtil.isEmpty(videos)){
                toastMsg("至少选择一项");
                return;
            }
            MobclickAgent.onEvent(getActivity(), "video_vollection");
            DBUtil.videoCollectAdd(videos);
            toastMsg("收藏成功");
            getList();
        });

        // Gathers the selected rows the same way. After confirmation it deletes them from the
        // database and removes those objects from the adapter's data without reloading.
        binding.ivDelete.setOnClickListener(view -> {
            List<Video> videos = new ArrayList<>();
            for (Video video : mAdapter.getData()) {
                if(video.select){
                    videos.add(video);
                }
            }
            if(EmptyUtil.isEmpty(videos)){
                toastMsg("至少选择一项");
                return;
            }
            MobclickAgent.onEvent(getActivity(), "video_remove");
            ConfimDialog confimDialog = new ConfimDialog(getActivity(), "确认删除？");
            confimDialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
                @Override
                public void confim() {
                    DBUtil.videoDelete(videos);
                    mAdapter.getData().removeAll(videos);
                    mAdapter.notifyDataSetChanged();
                }
            });
            confimDialog.show();
        });

        // Clears every row's flag so selections do not carry into the next edit session.
        binding.ivCancel.setOnClickListener(view -> {
            selectModel = false;
            mAdapter.setSelectModel(false);
            for (Video video : mAdapter.getData()) {
                video.select = false;
            }
            mAdapter.notifyDataSetChanged();
            binding.llEdit.setVisibility(View.GONE);
        });

        // A blank footer of the shared space height, the same height setOthers gives viewSpace on
        // the native channel, so the last row is not left under that space.
        View footerView = new View(getActivity());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LApp.getInstance().getSpaceHeight()));
        mAdapter.addFooterView(footerView);
    }

    private void startImport(){
        // With storage permission granted it opens the picker directly. Otherwise it first
        // explains why the permission is needed and then asks.
        if(!manager.checkPermission(new String[]{LConstant.getStorePermission()})){
            showStoragePermission();
        }else {
            importVideo();
        }
    }

    private void importVideo(){
        // Request code 1 is the only one onActivityResult acts on, and only with RESULT_OK. The
        // type extra 0 is passed to the picker.
        startActivityForResult(new Intent(getActivity(), FileSelectActivity.class).putExtra("type", 0), 1);
    }

    /**
     * 显示文件权限弹窗
     */
    private void showStoragePermission(){
        // Confirming requests the permission at runtime. Success opens the picker, and failure is
        // passed to the permission manager's own dialog. Closing does nothing.
        new PromptThemeDialog(getActivity(), "为了扫描您的本地媒体文件，我们需要您的文件存储权限", new PromptThemeDialog.PromptClickSureListener() {
            @Override
            public void onSure() {
                manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                    @Override
                    public void requestSuccess() {
                        importVideo();
                    }

                    @Override
                    public void requestFailed() {
                        manager.showDialog();
                    }
                });
            }

            @Override
            public void onClose() {

            }
        }).show();
    }

    @Override
    public void setOthers() {
        // On the native channel the spacer is sized, back is hidden and local import is shown.
        // Otherwise back shows and import is hidden.
        if(isNativeChannel){
            binding.viewSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LApp.getInstance().getSpaceHeight()));
        }
        binding.ivBack.setVisibility(isNativeChannel ? View.GONE : View.VISIBLE);
        binding.llLocal.setVisibility(isNativeChannel ? View.VISIBLE : View.GONE);
        ThemeUtils.RenderIcon(binding.ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
        ThemeUtils.RenderIcon(binding.ivEdit, getResources().getColor(R.color.ylTitleBarTitleColor));
        ThemeUtils.RenderIcon(binding.ivVideoTag, getResources().getColor(R.color.ylButtonContentColor));
        ThemeUtils.RenderIcon(binding.ivSelectAll, getResources().getColor(R.color.ylContentIconColor));
        ThemeUtils.RenderIcon(binding.ivCollect, getResources().getColor(R.color.ylContentIconColor));
        ThemeUtils.RenderIcon(binding.ivCancel, getResources().getColor(R.color.ylContentIconColor));
        ThemeUtils.RenderIcon(binding.ivDelete, getResources().getColor(R.color.ylContentIconColor));
        // Loads the stored list before any scan, so rows appear before the media scan finishes.
        getList();
        screenLocalData();
    }

    /**
     * 扫描本地数据
     */
    private void screenLocalData() {
        //是否自动扫描本地视频
        if (!SPUtils.getBoolean(getActivity(), "dg_load_video_all", false)) {
            // A false flag means no scan has finished yet. With permission the scan starts at
            // once. Without it, only the non-native channel prompts, and the native channel waits
            // for the import button. A refused request just reloads the stored list.
            if (manager.checkPermission(LConstant.getStorePermission())) {
                autoImport();
            }else if(!isNativeChannel){
                new PromptThemeDialog(getActivity(), "自动扫描本地视频需要授权存储权限", new PromptThemeDialog.PromptClickSureListener() {
                    @Override
                    public void onSure() {
                        manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                            @Override
                            public void requestSuccess() {
                                autoImport();
                            }

                            @Override
                            public void requestFailed() {
                                getList();
                            }
                        });
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
            }
        }
    }

    /**
     * Runs on the main thread. An event without a video triggers a full reload. Otherwise every
     * row with the same videoId is replaced, and only the last matching index is redrawn; for
     * example, a match at row 3 sets row 3 and calls notifyItemChanged(3).
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshList(VideoListRefreshEvent event){
        if(event.getVideo() == null){
            getList();
        }else {
            int index = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if(mAdapter.getData().get(i).getVideoId() == event.getVideo().getVideoId()){
                    mAdapter.getData().set(i, event.getVideo());
                    index = i;
                }
            }
            if(index > -1){
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after the picker returns OK for request code 1; a cancelled pick leaves the
        // list as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            getList();
        }
    }

    private void autoImport(){
        // Converts each scanned item to a FileBean. The flag is saved even when the scan finds
        // nothing, so screenLocalData never scans again, and only a non-empty result is written
        // and reloaded.
        MediaLoader.getLoader().loadVideos(getActivity(), new OnVideoLoaderCallBack() {
            @Override
            public void onResult(VideoResult videoResult) {
                List<FileBean> fileBeans = new ArrayList<>();
                for (VideoItem item : videoResult.getItems()) {
                    fileBeans.add(new FileBean(item.getId(), item.getDisplayName(), item.getPath(), item.getSize(), item.getModified(), item.getDuration()));
                }
                SPUtils.saveBoolean(getActivity(), "dg_load_video_all", true);
                if(!EmptyUtil.isEmpty(fileBeans)){
                    DBUtil.videoAdd(fileBeans);
                    getList();
                }
            }
        });
    }

    /**
     * Sort types 1 to 4 order by creation time descending, modified time descending, file size
     * descending and file name ascending; any other value orders by update time descending.
     */
    private void getList(){
        List<Video> videos = null;
        if(sortType == 1){//1=默认；2=时间；3=文件大小；4=文件名
            videos = DBManager.get().getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.CreateTime).list();
        }else if(sortType == 2){
            videos = DBManager.get().getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.Modified).list();
        }else if(sortType == 3){
            videos = DBManager.get().getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.FileSize).list();
        }else if(sortType == 4){
            videos = DBManager.get().getVideoDao().queryBuilder().orderAsc(VideoDao.Properties.FileName).list();
        }else {
            videos = DBManager.get().getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.UpdateTime).list();
        }
        // Splits the query into rows to show and rows to delete. Non-type-2 records stay only if
        // their path exists. For example, one type-2 record plus two existing files yields two
        // rows and deletes the type-2 record, while a lone type-2 record is kept.
        List<Video> available = new ArrayList<>();
        List<Video> delete = new ArrayList<>();
        if (!Utils.isEmptyList(videos)) {
            for (Video video : videos) {
                File file = new File(video.getPath());
                if(video.getType() == 2){//类型为2的记录不依赖本地文件，仅在列表只有它一项时保留
                   if(videos.size() > 1){
                       delete.add(video);
                   }else {
                       available.add(video);
                   }
                }else {
                    if (file.exists()) {
                        available.add(video);
                    } else {
                        delete.add(video);
                    }
                }
            }
            if(!EmptyUtil.isEmpty(delete)){
                DBUtil.videoDelete(delete);
            }
        }
        // Assigned even when the query is empty, so the adapter is emptied too.
        mVideoData = available;
        searchData();
    }

    /**
     * Plain, case-sensitive substring match on the file name, and empty text shows the whole list.
     * For example, "cat" matches "my_cat.mp4" but not "Cat.mp4".
     */
    private void searchData(){
        String text = Utils.getText(binding.etSearch);
        if(EmptyUtil.isEmpty(text)){
            mAdapter.setNewData(mVideoData);
        }else {
            List<Video> videos = new ArrayList<>();
            for (Video video : mVideoData) {
                if(video.getFileName().contains(text)){
                    videos.add(video);
                }
            }
            mAdapter.setNewData(videos);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans only when visible, while onHiddenChanged handles being shown again. Both do
        // nothing once the scan flag is saved.
        if(isVisible()){
            screenLocalData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            screenLocalData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page's analytics session and sets the feed ad tag when the fragment pauses.
        MobclickAgent.onPageEnd("列表-视频");
        Ad_Feed_Utils.setTag("dg_video");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events are not delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}

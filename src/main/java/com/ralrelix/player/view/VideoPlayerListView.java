/*
 * Shows the videos stored in the local database, filling it from a device media scan the first
 * time. On creation a saved flag is checked: once it is set, the list loads straight from the
 * database. Otherwise a scan runs only if storage permission is already granted, and the
 * permission view stays tappable to ask for it. A scan converts its results to FileBean records,
 * stores them, sets the flag and loads the list. Loading drops records whose files are gone and
 * gives the rest to a paging adapter whose item clicks open SimpleDetailActivity.
 */
package com.ralrelix.player.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.jiajunhui.xapp.medialoader.bean.VideoItem;
import com.jiajunhui.xapp.medialoader.bean.VideoResult;
import com.jiajunhui.xapp.medialoader.callback.OnVideoLoaderCallBack;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.video.SimpleDetailActivity;
import com.ralrelix.player.adapter.Video2Adapter;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.ralrelix.player.utils.DBUtil;
import com.yl.vlibrary.ad.bean.moduleassembly.BooShelfAssemblyBean;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.LogK;
import com.yl.vlibrary.utils.PermissionManager;
import com.yl.vlibrary.utils.VSPUtils;
import com.yl.vlibrary.view.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerListView extends FrameLayout{
    private RecyclerView recyclerView;
    private Video2Adapter videoAdapter;
    private LinearLayout llPb;
    private LinearLayout llRequestPer;
    private Context context;
    /**
     * Component settings; null from the attribute-set constructors, in which case padding and
     * background are left as laid out.
     */
    private BooShelfAssemblyBean bean;

    //视频数据集合
    private List<Video> sysVideoList;

    public VideoPlayerListView(@NonNull Context context, BooShelfAssemblyBean bean) {
        super(context);
        this.bean = bean;
        // bean must be set before initView, which reads it to apply padding and background.
        initView(context);
    }

    public VideoPlayerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        this.context = context;
        inflate(context, R.layout.dg_view_layout, this);
        recyclerView = findViewById(R.id.recy_data);
        llPb = findViewById(R.id.ll_pb);
        llRequestPer = findViewById(R.id.ll_request_per);
        LinearLayout llContent = findViewById(R.id.ll_content);
        llRequestPer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });
        // The adapter is attached before setOthers, which may fill it at once from the database.
        initListener();
        if(bean != null){
            llContent.setPadding(ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingLeft()),
                    ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingTop()),
                    ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingRight()),
                    ScreenUtils.getPxWithPcScale(getContext(), bean.getPaddingBottom()));
            if(!TextUtils.isEmpty(bean.getBackground()))
            {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so background must hold a valid color.
                llContent.setBackgroundColor(Color.parseColor(bean.getBackground()));
            }
        }
        setOthers();
    }

    private void initListener() {
        // Starts with no data; loadList later supplies the rows through setNewData.
        videoAdapter = new Video2Adapter(null);
        videoAdapter.setShouldPaging(true);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SimpleDetailActivity.class);
                // Only the clicked row's index is passed, under the key position.
                intent.putExtra("position",position);
                context.startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(videoAdapter);
    }
    public void setOthers()
    {
        // The flag is set once the first scan finishes; from then on the list comes from the
        // database alone, with no rescan and no permission check.
        if(!SPUtils.getBoolean(context, "dg_load_video_all", false))
        {
            // Without permission nothing loads here; the request view is left as it is, and
            // tapping it asks for permission.
            if (XXPermissions.isGranted(LApp.getActivityTop(), LConstant.getStorePermission())) {
                llRequestPer.setVisibility(GONE);
                scanVideo();
            }
        }
        else
        {
            llRequestPer.setVisibility(GONE);
            loadList();
        }
    }
    private void scanVideo() {
        llRequestPer.setVisibility(GONE);
        llPb.setVisibility(VISIBLE);
        // The context must be a FragmentActivity for this cast; the progress view stays shown
        // until loadList hides it.
        MediaLoader.getLoader().loadVideos((FragmentActivity) getContext(), new OnVideoLoaderCallBack() {
            @Override
            public void onResult(VideoResult result) {
                List<FileBean> fileBeans = new ArrayList<>();
                for (VideoItem videoItem : result.getItems()) {
                    fileBeans.add(new FileBean(
                            videoItem.getId(),
                            videoItem.getDisplayName(),
                            videoItem.getPath(),
                            videoItem.getSize(),
                            videoItem.getModified(),
                            videoItem.getDuration()));
                }
                // The flag is saved even when the scan finds nothing, so later views skip scanning
                // and read the database.
                SPUtils.saveBoolean(getContext(), "dg_load_video_all", true);
                if (!EmptyUtil.isEmpty(fileBeans)) {
                    DBUtil.videoAdd(fileBeans);
                }
                loadList();
            }
        });
    }

    private void loadList() {
        llPb.setVisibility(GONE);

        // Records come back newest CreateTime first, and the adapter shows them in that order.
        List<Video> list = DBManager.get().getVideoDao()
                .queryBuilder()
                .orderDesc(VideoDao.Properties.CreateTime)
                .list();


        List<Video> validList = new ArrayList<>();
        List<Video> invalidList = new ArrayList<>();

        if (!Utils.isEmptyList(list)) {

            for (Video video : list) {
                File file = new File(video.getPath());

                // A type 2 record survives only when it is the sole record: with three records,
                // one of type 2, that one is deleted; with just that one record, it is shown.
                if (video.getType() == 2) {
                    //类型为2且列表长度大于1时，把该数据删掉
                    if (list.size() > 1) {
                        invalidList.add(video);
                    } else {
                        validList.add(video);
                    }
                } else {
                    // Other types are checked against the file system, so a record whose file was
                    // moved or deleted is removed from the database.
                    if (file.exists()) {
                        validList.add(video);
                    } else {
                        invalidList.add(video);
                    }
                }
            }

            if (!EmptyUtil.isEmpty(invalidList)) {
                DBUtil.videoDelete(invalidList);
            }
        }


        // With an empty database the adapter gets an empty list, not null.
        videoAdapter.setNewData(validList);
    }
    private void requestStoragePermission()
    {
        // A grant runs the scan, which then loads the list.
        PermissionManager.requestPermission(LConstant.getStorePermission(), "获取视频列表需要存储权限,点击确定后方可进行操作", new PermissionManager.PermissionCallBack() {
            @Override
            public void onGranted() {
                scanVideo();
                LogK.e("视频列表回调成功");
            }

            @Override
            public void onDenied() {
                // A denial only stores false under this key; the request view stays, so the user
                // can tap again.
                VSPUtils.saveBoolean(getContext(), "vlibrary_permission_dg_videoplayer", false);
                LogK.e("视频列表回调失败");
            }
        });
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

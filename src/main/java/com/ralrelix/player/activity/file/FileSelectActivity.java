/*
 * Lists the device's local videos or audio files, chosen by the "type" intent extra, once storage
 * permission is held, and lets the user filter them by name, select some and import them. getData
 * fills listAll with the whole scan and hands it to the adapter. changeKeyword shows a filtered
 * copy of listAll. The selection lives in adapter.selectList, and nextAdd writes it through DBUtil
 * before returning RESULT_OK. The adapter is created in initView and must exist before setListener
 * and the ad lifecycle hooks use it. Native feed ads at the adapter's adLocation slots are
 * destroyed in onDestroy.
 */
package com.ralrelix.player.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.jiajunhui.xapp.medialoader.bean.AudioItem;
import com.jiajunhui.xapp.medialoader.bean.AudioResult;
import com.jiajunhui.xapp.medialoader.bean.VideoItem;
import com.jiajunhui.xapp.medialoader.bean.VideoResult;
import com.jiajunhui.xapp.medialoader.callback.OnAudioLoaderCallBack;
import com.jiajunhui.xapp.medialoader.callback.OnVideoLoaderCallBack;
import com.ralrelix.player.R;
import com.ralrelix.player.adapter.FileAdapter;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.AdStatus;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.databinding.ActivityFileSelectDgBinding;
import com.ralrelix.player.utils.DBUtil;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择
 */
public class FileSelectActivity extends BaseActivity<ActivityFileSelectDgBinding> {
    /**
     * Holds the full, unfiltered scan result. getData replaces it, and search always filters from
     * it, so one search never narrows the result of an earlier one.
     */
    List<FileBean> listAll = new ArrayList<>();
    /**
     * Value 0 loads videos; getData loads audio for any other value, but nextAdd saves only for 0
     * or 1.
     */
    private int type = 0;
    public FileAdapter adapter;

    @Override
    protected ActivityFileSelectDgBinding getViewBinding() {
        return ActivityFileSelectDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The adapter starts with no data; getData or a search supplies the rows later.
        adapter = new FileAdapter(null, type);
    }

    @Override
    public void setListener() {
        binding.recyData.setLayoutManager(new LinearLayoutManager(this));
        binding.recyData.setAdapter(adapter);
        TextView textView = new TextView(this);
        textView.setText("暂无数据");
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // This centred placeholder fills the list area whenever the adapter has no rows.
        adapter.setEmptyView(textView);
        binding.llTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeKeyword();
            }
        });
        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                importData();
            }
        });
        // Keeps both button labels in step with the selection. For example, 3 of 5 rows selected
        // gives "导入文件(3)" and "全选", and 5 of 5 gives "全不选", which selectAll then reads as a
        // request to deselect.
        adapter.setOnSelectChangeListener(new FileAdapter.OnSelectChangeListener() {
            @Override
            public void selectList(List<FileBean> list) {
                if (Utils.isEmptyList(list)) {
                    binding.tvImport.setText("导入文件");
                    binding.tvSelectAll.setText("全选");
                } else {
                    binding.tvImport.setText("导入文件(" + list.size() + ")");
                    if (list.size() == adapter.getItemCount()) {
                        binding.tvSelectAll.setText("全不选");
                    } else {
                        binding.tvSelectAll.setText("全选");
                    }
                }
            }
        });
    }

    private void importData() {
        // Stops an import with nothing selected, so nextAdd only runs with a non-empty selection
        // from here.
        if (Utils.isEmptyList(adapter.selectList)) {
            toastMsg("请选择导入文件");
            return;
        }
        nextAdd();
    }

    private void changeKeyword() {
        hideKeyboard();
        // The name match is a plain case-sensitive substring test over listAll. The 300 ms delay
        // keeps the loading indicator on screen before the filtered list replaces the adapter
        // data.
        showLoading();
        String keyword = Utils.getText(binding.etKeyword);
        List<FileBean> list = new ArrayList<>();
        for (FileBean fileBean : listAll) {
            if (fileBean.getDisplayName().contains(keyword)) {
                list.add(fileBean);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                adapter.setNewData(list);
            }
        },300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟
        MobclickAgent.onPageStart("文件导入");
        changeAdStatus(AdStatus.resume);
    }

    /**
     * Walks every ad slot index that exists in the current data. For example, with 4 rows and
     * slots {3, 10}, only row 3 is checked. Only AdStatus.destory acts: it destroys a non-null
     * native ad. Resume and pause change nothing here.
     */
    public void changeAdStatus(AdStatus adStatus) {
        for (int i =0;i<adapter.adLocation.length;i++){
            if(!Utils.isEmptyList(adapter.getData())&&adapter.getData().size()>adapter.adLocation[i]){
                FileBean fileBean = adapter.getItem(adapter.adLocation[i]);
                if(fileBean.gmNativeAd!=null && adStatus==AdStatus.destory){
                    adapter.getItem(adapter.adLocation[i]).gmNativeAd.destroy();
                    // Clearing the reference stops a later call from destroying the same ad twice.
                    adapter.getItem(adapter.adLocation[i]).gmNativeAd=null;
                }
            }

        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟
        MobclickAgent.onPageEnd("文件导入");
        // Cancels pending feed ad work tagged "dg_file" while the page is hidden.
        Ad_Feed_Utils.cancelTag("dg_file");
        changeAdStatus(AdStatus.pause);
    }

    private void selectAll() {
        // The direction comes from the button's current label. "全选" adds each row not yet
        // selected, and any other label removes each displayed row from the selection; the
        // contains checks prevent duplicates.
        boolean isSelectAll = binding.tvSelectAll.getText().equals("全选");
        if(!Utils.isEmptyList(adapter.getData())){
            for (FileBean fileBean : adapter.getData()) {
                if (isSelectAll) {
                    if (!adapter.selectList.contains(fileBean)) {
                        adapter.selectList.add(fileBean);
                    }
                } else {
                    if (adapter.selectList.contains(fileBean)) {
                        adapter.selectList.remove(fileBean);
                    }
                }
            }
        }
        // A full refresh redraws every row's selected state, since any number of rows may have
        // changed.
        adapter.notifyDataSetChanged();
        adapter.callData();
    }

    @Override
    public void setOthers() {
        ThemeUtils.RenderIcon(binding.llTitle.ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
        ThemeUtils.RenderIcon(binding.ivSearch, getResources().getColor(R.color.ylTitleBarTitleColor));
        binding.llTitle.tvTitle.setText("导入本地文件");
        binding.llTitle.ivBack.setImageResource(R.drawable.icon_back);
        // With permission already granted, the scan starts after 1 second. Otherwise the prompt
        // explains why, requests the permission, and runs the same delayed scan on success or
        // shows the manager's dialog on refusal.
        if (manager.checkPermission(LConstant.getStorePermission())) {
            //获取数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 1000);
        } else {
            PromptThemeDialog promptThemeDialog = new PromptThemeDialog(FileSelectActivity.this, "为了扫描您的本地媒体文件，我们需要您的文件存储权限", new PromptThemeDialog.PromptClickSureListener() {
                @Override
                public void onSure() {
                    manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                        @Override
                        public void requestSuccess() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            }, 1000);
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
            });
            promptThemeDialog.show();
        }
        // Ad loading is throttled per type: the stored timestamp defaults to "0", so the first
        // visit always passes, and later visits need more than 300000 ms (5 minutes) since the
        // last load. For example, a visit 200000 ms later is skipped. The new time is saved before
        // loading.
        if(checkNetworkAvailable()&&System.currentTimeMillis()- Long.parseLong(SPUtils.getString(this,"dgfileselect"+type,"0"))>300000){
            SPUtils.saveString(this,"dgfileselect"+type,System.currentTimeMillis()+"");
            loadAd();
        }

    }

    /**
     * Each callback builds a fresh list, mapping every media item to a FileBean of id, name, path,
     * size, modified time and duration, then shows it in full. This drops any active search
     * filter.
     */
    private void getData() {
        if (type == 0) {
            MediaLoader.getLoader().loadVideos(this, new OnVideoLoaderCallBack() {
                @Override
                public void onResult(VideoResult result) {

                    listAll = new ArrayList<>();
                    for (VideoItem videoItem : result.getItems()) {
                        listAll.add(new FileBean(videoItem.getId(), videoItem.getDisplayName(), videoItem.getPath(), videoItem.getSize(), videoItem.getModified(), videoItem.getDuration()));
                    }
                    adapter.setNewData(listAll);
                }
            });
        } else {
            MediaLoader.getLoader().loadAudios(this, new OnAudioLoaderCallBack() {
                @Override
                public void onResult(AudioResult result) {

                    listAll = new ArrayList<>();
                    for (AudioItem audioItem : result.getItems()) {
                        listAll.add(new FileBean(audioItem.getId(), audioItem.getDisplayName(), audioItem.getPath(), audioItem.getSize(), audioItem.getModified(), audioItem.getDuration()));
                    }
                    adapter.setNewData(listAll);
                }
            });
        }
    }

    /**
     * 完成添加
     */
    private void nextAdd() {
        // Saves the adapter's selection into the video or audio table by type. The success toast
        // and RESULT_OK are sent even when type is neither 0 nor 1 and nothing is saved.
        List<FileBean> selectList = adapter.selectList;
        if (selectList != null && selectList.size() > 0) {
            if (type == 0) {
                DBUtil.videoAdd(selectList);
            } else if (type == 1) {
                DBUtil.audioAdd(selectList);
            }
        }
        toastMsg("导入成功");
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void loadAd() {
        Ad_Screen_Utils ad_screen_utils = new Ad_Screen_Utils();
        ad_screen_utils.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any native ads still held at the adapter's ad slots.
        changeAdStatus(AdStatus.destory);
    }
}

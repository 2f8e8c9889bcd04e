/*
 * Lists which of the app's declared permissions are currently reported as held, grouped into four
 * user-facing labels, and links each row to the system settings page where they can be changed.
 * Each time the screen resumes, it re-reads the requested permissions from the package manager and
 * checks each one. It then maps the matches to labels without duplicates and rebuilds the list, so
 * returning from the settings page shows the updated state. A feed ad is shown into its container
 * on resume and cancelled by the same tag on pause.
 */
package com.yl.frame.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yl.frame.R;
import com.yl.frame.adapter.PermissionAdapter;
import com.yl.frame.app.BaseActivity;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.utils.AppUtil;
import com.yl.vlibrary.utils.PermissionHelp;
import com.yl.vlibrary.utils.RecyclerViewHelper;
import com.yl.vlibrary.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @作  用: 权限管理
 * @包 名:com.yl.frame.main.App_Activity_Per
 */
public class App_Activity_Per extends BaseActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvTitle;

    private RecyclerView recyclerView;
    private LinearLayout llNoData;

    /**
     * Recreated on every resume that finds at least one label; click handling is attached to each
     * new instance in initOnClick.
     */
    private PermissionAdapter mAdapter;
    private FrameLayout mFeedContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        llNoData = findViewById(R.id.ll_no_data);
        mFeedContainer = findViewById(R.id.m_feed_container);


        // Only the back icon gets a listener here; onClick below handles its id.
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("权限管理");
        // Tints the back icon with the title bar's title color so it matches the theme.
        ThemeUtils.RenderIcon(ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tag "per" pairs this request with the cancelTag call in onPause.
        new Ad_Feed_Utils().show_ad(this, mFeedContainer, "per");

        // Rebuilding here rather than in initData means a change made in system settings appears
        // as soon as the user comes back to this screen.
        initPer();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Ad_Feed_Utils.cancelTag("per");
    }

    private void initPer() {
        //查询本应用的权限
        PackageInfo packageInfo = null;
        PackageManager manager = this.getPackageManager();

        try {
            // GET_PERMISSIONS makes requestedPermissions available; a name lookup failure is
            // rethrown unchecked and would end the activity.
            packageInfo = manager.getPackageInfo(AppUtil.getPackageName(this), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        String[] permissions = packageInfo.requestedPermissions;

        // When the app declares no permissions nothing below runs, so neither the list nor the
        // empty view has its visibility changed and both keep the layout's initial state.
        if(permissions != null && permissions.length > 0){
            List<String> permissionsList = new ArrayList<>();

            for(int i=0;i<permissions.length;i++){
                // Only permissions accepted by justCheckPermission are labelled; held permissions
                // outside the four substring families matched below are skipped as well.
                if(PermissionHelp.justCheckPermission(this, permissions[i])){
                    if(permissions[i].contains("WRITE_EXTERNAL_STORAGE")){
                        if(!permissionsList.contains("存储")){
                            permissionsList.add("存储");
                        }
                    }else if(permissions[i].contains("CAMERA")){
                        if(!permissionsList.contains("相机")){
                            permissionsList.add("相机");
                        }
                    }else if(permissions[i].contains("READ_PHONE_STATE")){
                        if(!permissionsList.contains("电话")){
                            permissionsList.add("电话");
                        }
                    }else if(permissions[i].contains("ACCESS_COARSE_LOCATION") || permissions[i].contains("ACCESS_FINE_LOCATION")){
                        if(!permissionsList.contains("定位")){
                            permissionsList.add("定位");
                        }
                    }
                }
            }

            // Labels appear in the order of their first matching permission in
            // requestedPermissions.
            if(permissionsList.size() > 0){
                llNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                mAdapter = new PermissionAdapter(R.layout.item_per_layout);

                RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mAdapter);

                mAdapter.setNewData(permissionsList);
                // Marks the list as complete so the adapter does not ask for another page.
                mAdapter.loadMoreEnd();
                initOnClick();
            }else{
                recyclerView.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }


        }
    }

    private void initOnClick(){
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()){
                    // Every row's switch opens the same app details screen; the position is not
                    // used because that system page covers all of the app's permissions.
                    case R.id.switch_per:
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package scheme URI selects this app's own details page.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.app_activity_per;
    }
}

/*
 * Shows a switch that reflects whether the storage permission is granted. Turning the switch on
 * requests the permission and shows manager's dialog if the request is refused. Turning it off
 * saves the removePermission flag as true and opens this app's system details page. setOthers
 * resets the flag to false, and onResume re-syncs the switch with the real permission state, so
 * the switch is updated on returning from settings.
 */
package com.ralrelix.player.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.databinding.ActivityPermissionDgBinding;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.app.LConstant;

public class PermissionRemoveActivity extends BaseActivity<ActivityPermissionDgBinding> {
    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.stStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this click runs, isChecked already holds the new state, so true
                // means the user is turning the permission on.
                if (binding.stStorage.isChecked()) {
                    manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                        @Override
                        public void requestSuccess() {
                            binding.stStorage.setChecked(true);
                        }

                        @Override
                        public void requestFailed() {
                            manager.showDialog();
                        }
                    });
                } else {
                    // Marks that a removal was started, then opens this app's details page in
                    // system settings, where the permission can be turned off.
                    SPUtils.saveBoolean(PermissionRemoveActivity.this, "removePermission", true);
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setOthers() {
        // Clears the removal mark when the screen is set up.
        SPUtils.saveBoolean(this, "removePermission", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("权限移除");
        // Runs on every resume, including the return from settings, so the switch always matches
        // the current grant.
        if (!manager.checkPermission(new String[]{LConstant.getStorePermission()})) {
            binding.stStorage.setChecked(false);
        } else {
            binding.stStorage.setChecked(true);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("权限移除");
    }

    @Override
    protected ActivityPermissionDgBinding getViewBinding() {
        return ActivityPermissionDgBinding.inflate(getLayoutInflater());
    }
}

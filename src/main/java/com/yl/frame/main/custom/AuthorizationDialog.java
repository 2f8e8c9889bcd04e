/*
 * Confirmation dialog whose title and text depend on type. "privacy" shows the permission
 * explanation, and "authorizatio" shows the withdraw-consent notice. Any other value shows the
 * app's version with the cancel button hidden. Cancel only closes the dialog; confirm closes it
 * and then runs the callback, which must not be null.
 */
package com.yl.frame.main.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.yl.frame.R;

/**
 * privacy 权限授权说明，authorizatio 撤回同意，app_version 版本信息
 */
public class AuthorizationDialog extends Dialog {

    public interface Listener {
        void callBack();
    }

    public AuthorizationDialog(Context context, String type, final Listener callBack) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_authorization);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        if ("privacy".equals(type)) {
            tvTitle.setText("隐私权限授权");
            tvContent.setText("为向您提供视频导入、播放和拍摄等功能，应用会申请存储、相机、电话和定位权限。您可以在系统设置中随时开启或关闭这些权限。");
        } else if ("authorizatio".equals(type)) {
            tvTitle.setText("撤回同意");
            tvContent.setText("撤回同意后，应用将停止收集和使用您的个人信息，并回到首次启动时的隐私政策确认页面。");
        } else {
            tvTitle.setText("版本信息");
            // If the package lookup fails, the content text keeps the layout's default.
            try {
                tvContent.setText("当前版本：" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // With cancel hidden, confirm is the only button, so the version dialog still ends
            // through the callback.
            findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed when the callback runs.
                dismiss();
                callBack.callBack();
            }
        });
    }
}

/*
 * Shows an error screen with a blocking dialog whose confirm action restarts the app at
 * SplashActivity and ends the current process. The left button instead finishes and removes all of
 * the app's tasks, and the back key is swallowed so the screen cannot be left by going back.
 */
package com.yl.frame.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yl.frame.R;
import com.yl.frame.app.BaseActivity;
import com.yl.vlibrary.ad.view.CustomCancelDialog;

public class UncaughtExceptionActivity extends BaseActivity {
    @BindView(R.id.log)
    TextView log;
    @BindView(R.id.tvleft)
    TextView tvleft;
    @BindView(R.id.tvright)
    TextView tvright;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initData() {
        // The title is hidden because this layout is only a container for the dialog and two
        // buttons.
        tvTitle.setVisibility(View.GONE);
        new CustomCancelDialog(UncaughtExceptionActivity.this, "uncaught", "当前操作或资源文件出现了错误,请换个再试,点击确定回到主页", new CustomCancelDialog.Listener() {
            @Override
            public void callBack() {
                toMain();
            }
        }).show();
    }

    @Override
    protected int intiLayout() {
        // The layout must contain the log, tvleft, tvright and tv_title views that ButterKnife
        // binds.
        return R.layout.layout_log_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which is expected to set the layout from intiLayout,
        // so the bound ids exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvleft, R.id.tvright})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvleft:
                killAppProcess();
                break;
            case R.id.tvright:
                toMain();
                break;
        }
    }

    private void toMain() {
        openClass(UncaughtExceptionActivity.this);
        System.exit(0);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from any Context, including non-activity ones; the
     * process then exits immediately after requesting the launch.
     */
    public static void openClass(Context context) {
        Intent mainIntent = new Intent(context, SplashActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
        System.exit(0);
    }


    /**
     * Finishes and removes every task of this app; getAppTasks needs API 21, and any failure is
     * only printed.
     */
    public void killAppProcess() {
        try {
            ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.AppTask appTask : am.getAppTasks())
                appTask.finishAndRemoveTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the user must use one of the buttons or the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }
}

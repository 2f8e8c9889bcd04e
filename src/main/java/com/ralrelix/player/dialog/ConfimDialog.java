/*
 * A confirmation dialog shows a title text with close and confirm buttons, and can load a feed ad
 * into its content frame. onCreate configures the window, wires the buttons, logs an analytics
 * event carrying the title, and starts the ad when loadAd is true. Confirm calls the
 * OnConfimListener before dismissing. Both buttons cancel ad work under the tag "confim", the same
 * tag loadAd shows under.
 */
package com.ralrelix.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ralrelix.player.R;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Feed_Utils;

import java.util.HashMap;
import java.util.Map;

public class ConfimDialog extends Dialog {

    String title;
    Context mContext;
    FrameLayout flContent;
    LinearLayout llBottom;
    TextView tvContent;
    TTFeedAd gmNativeAd;

    public void setOnConfimListener(OnConfimListener onConfimListener) {
        this.onConfimListener = onConfimListener;
    }

    OnConfimListener onConfimListener;
    /**
     * Defaults to true, so the two-argument constructor always loads an ad; only the
     * three-argument constructor can turn it off.
     */
    private boolean loadAd = true;

    public ConfimDialog(@NonNull Context context, String title) {
        super(context, R.style.transparentFrameWindowStyle);
        this.title = title;
        this.mContext = context;
    }

    public ConfimDialog(@NonNull Context context, String title, boolean loadAd) {
        super(context, R.style.transparentFrameWindowStyle);
        this.title = title;
        this.mContext = context;
        this.loadAd = loadAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confim_dg);
        Window dialogWindow = getWindow();
        // The back key cannot close the dialog; only the two buttons dismiss it.
        setCancelable(false);
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Writing lp back to the window is what applies the full-width, wrap-height size.
            dialogWindow.setAttributes(lp);
        }
        flContent = findViewById(R.id.fl_content);
        tvContent = findViewById(R.id.tv_content);
        llBottom = findViewById(R.id.ll_bottom);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Ad_Feed_Utils.cancelTag("confim");
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            if (onConfimListener != null) {
                onConfimListener.confim();
            }
            dismiss();
            Ad_Feed_Utils.cancelTag("confim");
        });
        tvContent.setText(title);
        // Enables both buttons 1500 ms after onCreate. The no-argument Handler posts to the looper
        // of the thread that created the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tv_add).setEnabled(true);
                findViewById(R.id.tv_close).setEnabled(true);
            }
        }, 1500);
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        // Sends a "confim_dialog" event with the title as an attribute every time the dialog is
        // created.
        MobclickAgent.onEventObject(mContext, "confim_dialog", map);
        if (loadAd) {
            loadAd();
        }
    }

    private void loadAd() {
        Ad_Feed_Utils ad_home = new Ad_Feed_Utils();
        // Shows the ad in flContent under the tag "confim", which is the tag the button handlers
        // cancel.
        ad_home.show_ad(mContext, flContent, "confim", 20);
    }

    public interface OnConfimListener {
        void confim();
    }
}

/*
 * Two-button confirm dialog whose title, message and left/right labels come from the constructor.
 * Each button dismisses the dialog before calling onClose (left) or onSure (right) on the
 * listener.
 */
package com.base.mclibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrelix.player.R;

/**
 * 提示框：标题、内容、左(取消)右(确定)两个按钮
 */
public class PromptThemeDialog extends Dialog {

    public PromptThemeDialog(Context context, String content, PromptClickSureListener listener) {
        // The defaults are title 提示, left 取消 and right 确定.
        this(context, content, "提示", "取消", "确定", listener);
    }

    public PromptThemeDialog(Context context, String content, String title, String left, String right, PromptClickSureListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mc_dialog_prompt);
        TextView tvTitle = findViewById(R.id.mc_title);
        tvTitle.setText(title);
        // A null or empty title hides the title view rather than leaving a blank row.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.mc_content)).setText(content);
        TextView tvLeft = findViewById(R.id.mc_left);
        tvLeft.setText(left);
        // The listener is called without a null check, so callers must pass one.
        tvLeft.setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
        TextView tvRight = findViewById(R.id.mc_right);
        tvRight.setText(right);
        tvRight.setOnClickListener(v -> {
            dismiss();
            listener.onSure();
        });
    }

    public interface PromptClickSureListener {
        void onSure();

        void onClose();
    }
}

/*
 * Shows a centered consent dialog that cannot be cancelled, with body text linking to the privacy
 * and service agreements. onCreate sets the layout and window, then calls initView to wire the two
 * buttons, then agreementListener to build the clickable text. That order matters because the text
 * step writes into tvContent, which initView finds. Each button reports to the optional
 * AgreementClickSureListener (onClose or onSure) and then dismisses, so the listener should be set
 * before the dialog is shown.
 */
package com.ralrelix.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.views.MyClickSpan;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.mine.AgreementActivity;
import com.ralrelix.player.http.Constant;

public class AgreementDialog extends Dialog {

    TextView tvContent;
    AgreementClickSureListener agreementClickSureListener;
    /**
     * Kept from the constructor for string lookups and colors, and as the context the link spans
     * start activities from.
     */
    Context mContext;

    public void setAgreementClickSureListener(AgreementClickSureListener agreementClickSureListener) {
        this.agreementClickSureListener = agreementClickSureListener;
    }

    public AgreementDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_dg);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Together these two calls make outside taps and the back key do nothing, so only the two
        // buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        agreementListener();
    }


    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the button still dismisses the dialog.
                if (agreementClickSureListener != null) {
                    agreementClickSureListener.onClose();
                }
                AgreementDialog.this.dismiss();
            }
        });
        findViewById(R.id.btn_dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementClickSureListener != null) {
                    agreementClickSureListener.onSure();
                }
                AgreementDialog.this.dismiss();
            }
        });
    }

    private void agreementListener() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Every occurrence of the literal text app_name in the template is replaced by the app's
        // name before the spans are placed.
        spannable.append(mContext.getString(R.string.login_agreement_info).replaceAll("app_name", mContext.getString(R.string.app_name)));
        MyClickSpan privacy = new MyClickSpan(mContext, ContextCompat.getColor(mContext, R.color.blue_4d71c7), false) {
            @Override
            public void onClick(View textView) {
                mContext.startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("url", Constant.URL_PRIVITE));
            }
        };
        MyClickSpan agreement = new MyClickSpan(mContext, ContextCompat.getColor(mContext, R.color.blue_4d71c7), false) {
            @Override
            public void onClick(View textView) {
                mContext.startActivity(new Intent(mContext, AgreementActivity.class).putExtra("type", 0));
            }
        };

        // The offsets are searched in the same replaced string that was appended, so they line up
        // with the builder's characters. Each bracketed title is 8 characters long, which is why
        // the spans below end at +8; an index of 10 gives a span covering 10 to 18.
        int index_privacy = mContext.getString(R.string.login_agreement_info).replaceAll("app_name", mContext.getString(R.string.app_name)).indexOf("《用户隐私协议》");
        int index_agreement = mContext.getString(R.string.login_agreement_info).replaceAll("app_name", mContext.getString(R.string.app_name)).indexOf("《用户服务协议》");
        // EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the link.
        spannable.setSpan(privacy, index_privacy, index_privacy + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(agreement, index_agreement, index_agreement + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//很重要，点击文字事件的先决条件
        tvContent.setHighlightColor(Color.TRANSPARENT);//点击后的背景色
        tvContent.setText(spannable);
    }

    public interface AgreementClickSureListener {
        void onSure();

        void onClose();
    }
}

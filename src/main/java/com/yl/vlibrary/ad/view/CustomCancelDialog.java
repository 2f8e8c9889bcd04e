/*
 * Builds a non-cancelable alert with a message and an OK button that runs the listener. Its empty
 * FrameLayout receives the tag's feed ad once shown, and cancelTag is called on dismiss.
 */
package com.yl.vlibrary.ad.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.yl.vlibrary.ad.Ad_Feed_Utils;

//提示弹窗，带 tag 位置的信息流广告，点确定回调
public class CustomCancelDialog extends AlertDialog {

    public interface Listener {
        void callBack();
    }

    public CustomCancelDialog(Context context, String tag, String text, Listener callBack) {
        super(context);
        FrameLayout flAd = new FrameLayout(context);
        setMessage(text);
        setView(flAd);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callBack.callBack());
        setOnShowListener(dialog -> new Ad_Feed_Utils().show_ad(context, flAd, tag));
        setOnDismissListener(dialog -> Ad_Feed_Utils.cancelTag(tag));
    }
}

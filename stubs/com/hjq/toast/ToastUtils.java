// Stand-in for ToastUtils (not served here): shows a plain android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        // Needs a Looper thread; ToastUtils posts to main.
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }
}

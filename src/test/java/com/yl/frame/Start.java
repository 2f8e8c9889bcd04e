/*
 * Points both base URL settings at a local server, builds the splash screen and waits for the
 * consent dialog, then accepts it. It waits for the splash screen to start its next screen, builds
 * that screen from the intent's class name, prints its visible text and stops the server.
 */
package com.yl.frame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrelix.player.http.Constant;
import com.yl.frame.main.SplashActivity;
import com.yl.vlibrary.app.UrlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

// 启动命令：在宿主 Robolectric 里像设备一样启动应用（后端替身在本机空闲端口），
// 从启动页经首次同意弹窗进入首页，打印首页上可见的文字
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and url() then carries the real one.
        BackendServer server = BackendServer.start(0);
        UrlCenter.setBaseUrl(server.url());
        // Both URL settings are set before any screen starts, so every request goes to this
        // server.
        Constant.BASE_URL = server.url();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Idle.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The target class is read from the started intent and built directly, since Robolectric
        // only records the start.
        Activity home = Robolectric.buildActivity(Class.forName(shadowOf(splash).getNextStartedActivity()
                .getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        Idle.until(() -> true);
        System.out.println("== " + home.getClass().getSimpleName() + " ==");
        print(home.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        // An invisible view hides its whole subtree, so its children are skipped too; printing
        // runs depth first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

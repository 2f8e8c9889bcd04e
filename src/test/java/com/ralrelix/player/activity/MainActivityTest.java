/*
 * Launches MainActivity through its home action with an index extra and checks which fragment
 * fills the home container. Each launch runs the full lifecycle and then idles the main looper, so
 * posted dialogs and fragment work are done before the asserts. The first test launches all four
 * indices in one run. Consent saved at index 0 persists in shared preferences, which is why the
 * later launches must show no agreement dialog. The second test turns the network off and checks
 * the offline notice, then declines consent.
 */
package com.ralrelix.player.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.dialog.AgreementDialog;
import com.ralrelix.player.fragment.AudioFragment;
import com.ralrelix.player.fragment.LinkFragment;
import com.ralrelix.player.fragment.MineFragment;
import com.ralrelix.player.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 播放器首页（动作 .dg.home，index 0-3）、无网络提示、播放器的同意弹窗
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch(int index) {
        Intent intent = new Intent("com.ralrelix.player.dg.home").setPackage(app.getPackageName()).putExtra("index", index);
        // Fails early if the manifest filter stops mapping the action to MainActivity.
        assertEquals(MainActivity.class.getName(), intent.resolveActivity(app.getPackageManager()).getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Dialogs and fragment transactions posted during setup only run once the looper is idled.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void indexShowsItsScreenAndConsentIsAskedUntilAgreed() {
        Class<?>[] screens = {VideoFragment.class, AudioFragment.class, LinkFragment.class, MineFragment.class};
        for (int i = 0; i < 4; i++) {
            // Clears the record of shown dialogs so each launch is judged only on its own dialogs.
            ShadowDialog.reset();
            MainActivity activity = launch(i);
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getClass());
            // Index 0 is launched first, before any consent is stored, so only this pass can see
            // the agreement dialog.
            if (i == 0) {
                // 未同意时弹出协议弹窗，同意后记录
                Dialog dialog = ShadowDialog.getShownDialogs().get(0);
                assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
                // Clicking submit should store true under "agreement" in the "config" preferences.
                dialog.findViewById(R.id.btn_dialog_submit).performClick();
                assertTrue(SPUtils.getCustomBoolean(app, "config", "agreement", false));
            } else {
                // Consent from index 0 is still stored, so no agreement dialog may appear here.
                for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof AgreementDialog);
            }
        }
    }

    @Test
    public void closingConsentFinishesAndOfflineShowsNotice() {
        // Reports no active default network, so the launch takes its offline branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        MainActivity activity = launch(0);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        boolean notice = false;
        // The order of the notice and the agreement dialog is not fixed, so every dialog is
        // checked; |= keeps the flag once it is found.
        for (Dialog d : dialogs) {
            TextView content = d.findViewById(R.id.mc_content);
            notice |= content != null && content.getText().toString().equals("为了更好的为您提供服务，请开启设备网络。");
        }
        assertTrue(notice);
        // The first shown dialog is taken as the agreement dialog; cancelling it should close the
        // page and store no consent.
        dialogs.get(0).findViewById(R.id.btn_dialog_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getCustomBoolean(app, "config", "agreement", false));
    }
}

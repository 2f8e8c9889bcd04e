/*
 * Covers two pages under Mine. The agreement page picks its title and body from the type extra.
 * The test checks that the app name replaces its placeholder and that the back button closes the
 * page. The permission removal page mirrors the storage grant in a switch. Turning the switch off
 * opens the system app details screen and sets a saved flag. A later resume reflects the revoked
 * grant, and a page rebuilt from saved state closes itself.
 */
package com.ralrelix.player.activity.mine;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 用户协议页按类型显示正文；权限移除页
@RunWith(RobolectricTestRunner.class)
public class AgreementAndPermissionRemoveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void agreementShowsTheUserAgreementWithTheAppName() {
        // Type 0 selects the user agreement text.
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String content = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content.startsWith(app.getString(R.string.app_name) + "用户协议"));
        // A literal "app_name" left in the text would mean the placeholder was never replaced.
        assertFalse(content.contains("app_name"));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchingStorageOffOpensSettingsAndTheRestoredPageCloses() {
        // Granting READ_MEDIA_VIDEO makes the storage switch start checked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<PermissionRemoveActivity> c = Robolectric.buildActivity(PermissionRemoveActivity.class).setup();
        CompoundButton storage = c.get().findViewById(R.id.st_storage);
        assertTrue(storage.isChecked());

        storage.performClick();
        Intent settings = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent must target this app's own package through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        // Turning the switch off also stores true under "removePermission" in the default
        // preferences.
        assertTrue(SPUtils.getBoolean(app, "removePermission", false));

        // 用户在设置里收回了权限：回到页面开关是关的；系统重建页面时直接关闭
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Pausing and resuming makes the page read the permission state again.
        c.pause().resume();
        assertFalse(storage.isChecked());
        Bundle saved = new Bundle();
        // The saved bundle is what the system would hand back when it rebuilds the page.
        c.saveInstanceState(saved);
        // 在 onCreate 里就关闭，不再往下走
        assertTrue(Robolectric.buildActivity(PermissionRemoveActivity.class).create(saved).get().isFinishing());
    }
}

package com.yl.vlibrary.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.yl.vlibrary.app.LConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {
    private final String[] answer = {null};

    private ComponentActivity askAndClick(int button) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PermissionManager.requestPermission(LConstant.getStorePermission(), "需要存储权限", new PermissionManager.PermissionCallBack() {
            @Override
            public void onGranted() {
                answer[0] = "granted";
            }

            @Override
            public void onDenied() {
                answer[0] = "denied";
            }
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void grantedAfterAsking() {
        ComponentActivity activity = askAndClick(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{LConstant.getStorePermission()}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted", answer[0]);
    }

    @Test
    public void deniedAtTheExplanation() {
        ComponentActivity activity = askAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("denied", answer[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}

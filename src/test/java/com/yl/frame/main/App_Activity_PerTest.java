/*
 * Tests the permission overview screen. Granted permissions appear as named groups in the list,
 * and an empty view shows when none are granted. Toggling a row's switch opens the system app
 * details page. Permissions granted while the screen is stopped appear once it resumes.
 */
package com.yl.frame.main;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yl.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class App_Activity_PerTest {

    @Test
    public void grantedGroupsListedAndSwitchOpensSettings() {
        // Each grant maps to one group row, giving storage, camera and location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        App_Activity_Per activity = Robolectric.buildActivity(App_Activity_Per.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("存储", "相机", "定位"), ((BaseQuickAdapter) recyclerView.getAdapter()).getData());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());

        // An explicit measure and layout at 1080 by 1920 makes the list create view holders before
        // row 0 is read.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_per).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent's data is a package URI whose scheme-specific part must be this
        // app's package.
        assertEquals(activity.getPackageName(), intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void emptyStateThenGrantInSettingsShowsListOnReturn() {
        // No permissions are granted in this test, so the screen opens empty.
        ActivityController<App_Activity_Per> controller = Robolectric.buildActivity(App_Activity_Per.class).setup();
        App_Activity_Per activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());

        // 离开去系统设置授权，再回来
        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        controller.restart().resume();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.VISIBLE, recyclerView.getVisibility());
        // The list is rebuilt on return, now showing the camera, phone and location groups.
        assertEquals(Arrays.asList("相机", "电话", "定位"), ((BaseQuickAdapter) recyclerView.getAdapter()).getData());
    }
}

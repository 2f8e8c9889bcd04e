package com.yl.frame.main;

import android.os.Process;
import android.view.View;

import com.yl.frame.Idle;
import com.yl.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionActivityTest {

    @Test
    public void uncaughtExceptionOpensCrashScreen() {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        assertEquals(UncaughtExceptionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void rightButtonGoesBackToLauncher() {
        UncaughtExceptionActivity activity = Robolectric.buildActivity(UncaughtExceptionActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title).getVisibility());
        Idle.runExpectingExit(() -> activity.findViewById(R.id.tvright).performClick());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

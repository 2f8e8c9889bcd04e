/*
 * Tests three helpers: link search history, rounded division for the watched percentage, and the
 * runtime permission manager that BaseFragment exposes as its manager field. The permission tests
 * run under Robolectric. The fragment helper attaches a bare TestFragment to a real
 * FragmentActivity and then asks for storage access. Its callback appends to a StringBuilder, so
 * each test can read which branch ran and whether it ran more than once. Granting the permission
 * beforehand decides whether the answer comes at once or only after onRequestPermissionsResult.
 */
package com.base.mclibrary.utils.function;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionUtilsTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Minimal concrete BaseFragment with empty hooks, so only BaseFragment's own setup and
     * permission code runs.
     */
    public static class TestFragment extends BaseFragment<ViewBinding> {
        @Override
        protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // ViewBinding has one abstract method, getRoot, so a lambda returning the bare layout
            // is enough.
            return () -> root;
        }

        @Override
        public void initView() {
        }

        @Override
        public void setListener() {
        }

        @Override
        public void setOthers() {
        }
    }

    @Test
    public void linkHistoryIsNewestFirstWithoutRepeats() {
        Application app = RuntimeEnvironment.getApplication();
        HistoryUtils.addSearchHistory(app, "http://a/1.mp4");
        HistoryUtils.addSearchHistory(app, "http://b/2.mp4");
        // Adding a link that is already stored should move it to the front rather than add it
        // again.
        HistoryUtils.addSearchHistory(app, "http://a/1.mp4");
        assertEquals(Arrays.asList("http://a/1.mp4", "http://b/2.mp4"), HistoryUtils.getSearchHistory(app));
    }

    /**
     * 20000/60000 is 0.3333…; kept to two places it is 0.33, and times 100 it is 33.0, compared
     * with zero tolerance.
     */
    @Test
    public void watchedPercentOfHistoryList() {
        // 观看至x%：进度/时长 保留两位再乘100
        assertEquals(33.0, ArithUtils.mul(ArithUtils.div(20000, 60000), 100.0), 0);
    }

    private TestFragment fragment(StringBuilder answers) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TestFragment f = new TestFragment();
        // commitNow attaches the fragment synchronously, so it has a host activity before the
        // permission request is made.
        activity.getSupportFragmentManager().beginTransaction().add(f, "t").commitNow();
        f.manager.workwithPermission(STORAGE, new RuntimePermissionsManager.RequestCallback() {
            @Override
            public void requestSuccess() {
                answers.append("success");
            }

            @Override
            public void requestFailed() {
                answers.append("failed");
            }
        });
        return f;
    }

    @Test
    public void grantedPermissionAnswersSuccessAtOnce() {
        // Granted before the request, so the callback should fire during workwithPermission
        // itself, with no request sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        StringBuilder answers = new StringBuilder();
        fragment(answers);
        assertEquals("success", answers.toString());
    }

    @Test
    public void deniedPermissionAnswersFailedThroughResult() {
        StringBuilder answers = new StringBuilder();
        TestFragment f = fragment(answers);
        // Without the grant, nothing is answered yet; the request goes to the host activity and
        // waits for a result.
        assertEquals("", answers.toString());
        assertEquals(STORAGE[0], shadowOf(f.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
        // Hands the fragment a denied result directly, as the system would after the user
        // declines.
        f.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("failed", answers.toString());
    }
}

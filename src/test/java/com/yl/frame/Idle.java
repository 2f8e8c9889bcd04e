/*
 * Static helpers for tests. until steps the main looper in 100 ms slices until a condition holds.
 * runExpectingExit runs code that must call System.exit and turns that exit into a caught
 * exception.
 */
package com.yl.frame;

import android.os.Looper;

import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 测试辅助：推进主线程直到条件成立；拦下 System.exit 以便检查退出前的动作
public class Idle {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Runs at most 150 rounds, or 15 s of simulated time. The 20 ms real sleep gives
        // background threads time to post results, and if done holds at the start, no round runs.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void runExpectingExit(Runnable r) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            r.run();
            // This is an Error, so it passes the catch below, and code that never exits fails the
            // test.
            throw new AssertionError("no System.exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
            // 让 ButterKnife 防抖点击的恢复任务执行，免得影响后面的测试
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Listener with three callbacks for a floating view's show and hide lifecycle.
 */
package com.ralrelix.player.utils.floatUtil;

/**
 * 暴露给外部，监听View显示与移出的生命周期
 */
interface LifecycleListener {
    void onShow();
    void onPostHide();
    void onHide();
}

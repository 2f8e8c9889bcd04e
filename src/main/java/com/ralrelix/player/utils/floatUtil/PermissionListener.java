package com.ralrelix.player.utils.floatUtil;

/**
 * 用于在检查 悬浮窗 权限时，检查结果的回调
 */
interface PermissionListener {
    /**
     * Package-private callback for the result of the floating-window permission check.
     */
    void onSuccess();
    void onFail();
}

/*
 * Declares three page setup steps: initView, setListener and setOthers.
 */
package com.base.mclibrary.port;

/**
 * 页面的初始化步骤
 */
public interface BaseUI {
    void initView();

    void setListener();

    void setOthers();
}

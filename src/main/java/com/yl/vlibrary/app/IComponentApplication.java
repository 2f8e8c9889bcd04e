/*
 * Module startup hook; LApp instantiates each listed under components.
 */
package com.yl.vlibrary.app;

import android.app.Application;

//模块的启动入口，由 LApp 按配置创建
public interface IComponentApplication {
    void onCreate(Application application);
}

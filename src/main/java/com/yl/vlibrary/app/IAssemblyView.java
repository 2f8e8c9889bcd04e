/*
 * Module view factory; LApp instantiates those named under assemblyViews.
 */
package com.yl.vlibrary.app;

import android.content.Context;
import android.view.View;

//模块提供的首页组件，不认识的类型返回 null
public interface IAssemblyView {
    View getView(Context context, int type, Object data);
}

/*
 * Builds the view for an assembly component: type 17 gets a VideoPlayerListView made from the data
 * cast to BooShelfAssemblyBean, and every other type gets null.
 */
package com.ralrelix.player.view;

import android.content.Context;
import android.view.View;

import com.yl.vlibrary.ad.bean.moduleassembly.BooShelfAssemblyBean;
import com.yl.vlibrary.app.IAssemblyView;

public class VideoAssemblyView implements IAssemblyView {

    @Override
    public View getView(Context context, int type, Object data) {
        View view = null;
        // 组件类型17：视频列表
        if (type == 17) {
            view = new VideoPlayerListView(context, (BooShelfAssemblyBean) data);
        }
        return view;
    }
}

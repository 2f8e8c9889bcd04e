/*
 * Builds the home screen from the config's home array, adding one view per entry to a vertical
 * container in array order. Type 1 entries become a YXListView built from their data. Every other
 * type is converted to a BooShelfAssemblyBean and offered to the registered assembly views.
 */
package com.yl.frame.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yl.frame.R;
import com.yl.frame.bean.assembly.YXListAssemblyBean;
import com.yl.frame.view.assembly.YXListView;
import com.yl.vlibrary.ad.bean.moduleassembly.BooShelfAssemblyBean;
import com.yl.vlibrary.app.IAssemblyView;
import com.yl.vlibrary.app.LApp;

/**
 * 首页：按配置 home 的顺序生成组件
 */
public class Activity_Main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout llContent = findViewById(R.id.ll_content);
        JSONArray home = LApp.getInstance().getConfig().getJSONArray("home");
        for (int i = 0; i < home.size(); i++) {
            // getIntValue yields 0 when type is missing, so such an entry goes to the else branch.
            int type = home.getJSONObject(i).getIntValue("type");
            JSONObject data = home.getJSONObject(i).getJSONObject("data");
            if (type == 1) {
                llContent.addView(new YXListView(this, data.toJavaObject(YXListAssemblyBean.class)));
            } else {
                BooShelfAssemblyBean bean = data.toJavaObject(BooShelfAssemblyBean.class);
                // The first assembly view that returns a non-null view wins, and break stops the
                // others from adding a second copy. If none returns a view, the entry adds
                // nothing.
                for (IAssemblyView assemblyView : LApp.getInstance().getAssemblyViews()) {
                    View view = assemblyView.getView(this, type, bean);
                    if (view != null) {
                        llContent.addView(view);
                        break;
                    }
                }
            }
        }
    }
}

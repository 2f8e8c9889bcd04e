/*
 * Test screen that shows a four-column grid of tool entries and opens a detail page for the one
 * tapped. initRv builds twenty entities from parallel arrays of icon, label, type code and
 * visibility, keeps the visible ones and gives that list to a TestTypeAdapter. initOnClick then
 * maps each tapped position back to its entity's type code and passes that code to
 * OpenPageUtils.openDetails.
 */
package com.yl.frame.test;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.yl.frame.R;
import com.yl.frame.app.BaseActivity;
import com.yl.frame.utils.OpenPageUtils;

import java.util.ArrayList;
import java.util.List;

public class App_Test_01 extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TestTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns off the base class's immersion bar and sets dark status-bar text before
        // super.onCreate runs.
        setImmersionBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int intiLayout() {
        return R.layout.app_test;
    }

    @Override
    protected void initData() {
        initRv();
    }

    private void initRv() {
        // The four arrays are parallel: index i in each one describes the same entry. Each must
        // hold exactly 20 items, because the loop below runs to a fixed 20 and a shorter array
        // throws ArrayIndexOutOfBoundsException. Every slot here uses the same icon.
        int[] mipmapID = {
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
                R.mipmap.image_bg_rectangle_00,
        };
        String[] name = {
                "尺寸裁剪",
                "时长裁剪",
                "视频变速",
                "视频压缩",
                "音频提取",
                "视频拼接",
                "提取视频",
                "图转视频",
                "音频拼接",
                "视频旋转",
                "背景音频",
                "视频倒放",
                "视频镜像",
                "视频水印",
                "视频转GIF",
                "无",
                "视频作品",
                "音频作品",
                "图片作品",
                "无",
        };
        // These codes are what a click passes to openDetails; both "无" slots carry 0.
        int[] intType = {
                2002,
                2003,
                2005,
                2006,
                2004,
                2001,
                2014,
                2007,
                2008,
                2009,
                2010,
                2011,
                2012,
                2013,
                2015,
                0,
                2016,
                2017,
                2018,
                0,
        };
        //是否显示
        boolean[] isShow = {
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
        };
        List<TestTypeEntity> allTypes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TestTypeEntity entity = new TestTypeEntity();
            // Every entry gets the type "cut" and a visible name, whatever its index.
            entity.setType("cut");
            entity.setMipmapID(mipmapID[i]);
            entity.setName(name[i]);
            entity.setShow(isShow[i]);
            entity.setIntType(intType[i]);
            entity.setShowName(true);
            allTypes.add(entity);
        }
        // All isShow flags are currently true, so showTypes holds the same 20 entries in the same
        // order. Setting a flag to false drops that entry from the grid.
        List<TestTypeEntity> showTypes = new ArrayList<>();
        for (int i = 0; i < allTypes.size(); i++) {
            if (allTypes.get(i).isShow()) {
                showTypes.add(allTypes.get(i));
            }
        }
        // Four columns, so 20 visible entries fill five rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        mAdapter = new TestTypeAdapter(R.layout.item_type);
        mAdapter.setNewData(showTypes);//设置数据
        recyclerView.setAdapter(mAdapter);

        // The listener is attached only after the adapter exists, because initOnClick dereferences
        // mAdapter.
        initOnClick();
    }

    private void initOnClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the filtered list given to the adapter, not the source arrays.
                // If isShow[1] were false, position 1 would be 视频变速 and would send 2005 instead of
                // 2003.
                TestTypeEntity entity = mAdapter.getData().get(position);
                // Entries with code 0 are passed on unchanged, and the five trailing arguments are
                // always empty strings.
                OpenPageUtils.openDetails(App_Test_01.this, entity.getIntType(), "", "", "", "", "");
            }
        });
    }

}

/*
 * Tab title view for MagicIndicator's CommonNavigator. The navigator calls onSelected and
 * onDeselected, which set the text color and fake-bold state from values the setters stored
 * earlier.
 */
package com.base.mclibrary.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 指示器标题：选中/未选中颜色和是否加粗
 */
public class MyPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colors default to 0, which is fully transparent, until they are set.
     */
    private int normalColor, selectedColor;
    /**
     * By default only the selected tab is bold.
     */
    private boolean selectedBold = true, deselectedBold;

    public MyPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    public void setDeselectedBold(boolean deselectedBold) {
        this.deselectedBold = deselectedBold;
    }

    public void setTabTextSize(int sp) {
        // TextView.setTextSize treats this value as sp.
        setTextSize(sp);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        getPaint().setFakeBoldText(selectedBold);
        // Paint changes do not trigger a redraw on their own, hence invalidate.
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        getPaint().setFakeBoldText(deselectedBold);
        invalidate();
    }
}

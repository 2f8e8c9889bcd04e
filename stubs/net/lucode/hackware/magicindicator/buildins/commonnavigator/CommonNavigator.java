// Stand-in for MagicIndicator (not served here): title views side by side, the indicator under the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Title views sit side by side, with the indicator over them, inside a scroll view unless adjust
 * mode is set. Unlike MagicIndicator, this stub never scrolls that view to bring the selected
 * title into sight.
 */
public class CommonNavigator extends FrameLayout {
    private boolean mAdjustMode;
    private final List<View> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        mTitles.clear();
        Context ctx = getContext();
        FrameLayout content = new FrameLayout(ctx);
        LinearLayout titleLayout = new LinearLayout(ctx);
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(ctx, i);
            titleLayout.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
            mTitles.add(title);
        }
        content.addView(titleLayout, new LayoutParams(-1, -1));
        mIndicator = adapter.getIndicator(ctx);
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitles);
            content.addView((View) mIndicator, new LayoutParams(-1, -1));
        }
        if (mAdjustMode) {
            addView(content, new LayoutParams(-1, -1));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(ctx);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setFillViewport(true);
            scroll.addView(content, new LayoutParams(-2, -1));
            addView(scroll, new LayoutParams(-1, -1));
        }
        onPageSelected(Math.min(mSelected, mTitles.size() - 1));
    }

    public void onPageSelected(int position) {
        if (position < 0) return;
        mSelected = position;
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == position) {
                title.onSelected(i, mTitles.size());
            } else {
                title.onDeselected(i, mTitles.size());
            }
        }
        onPageScrolled(position, 0);
    }

    /**
     * This stub takes no pixel offset, unlike the MagicIndicator navigator's three-argument
     * onPageScrolled.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset);
    }
}

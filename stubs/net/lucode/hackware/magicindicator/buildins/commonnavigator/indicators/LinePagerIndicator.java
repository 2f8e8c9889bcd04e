// Stand-in for MagicIndicator (not served here): draws a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int[] mColors = {0xFF000000};
    private List<View> mTitles;
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        mStartInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        mEndInterpolator = interpolator;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    private float edge(View title, boolean left) {
        float center = (title.getLeft() + title.getRight()) / 2f;
        // Any mode other than MODE_EXACTLY spans the title's full edges in this stub, whereas
        // MagicIndicator's wrap-content mode fits the line to the title's content.
        if (mMode == MODE_EXACTLY) return left ? center - mLineWidth / 2 : center + mLineWidth / 2;
        return left ? title.getLeft() : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mTitles.isEmpty()) return;
        View cur = mTitles.get(Math.min(mPosition, mTitles.size() - 1));
        View next = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float left = edge(cur, true) + (edge(next, true) - edge(cur, true)) * mStartInterpolator.getInterpolation(mOffset);
        float right = edge(cur, false) + (edge(next, false) - edge(cur, false)) * mEndInterpolator.getInterpolation(mOffset);
        // The colour comes from the position alone in this stub, while MagicIndicator blends from
        // the current to the next colour as the offset grows.
        mPaint.setColor(mColors[mPosition % mColors.length]);
        canvas.drawRoundRect(left, getHeight() - mLineHeight, right, getHeight(), mRoundRadius, mRoundRadius, mPaint);
    }
}

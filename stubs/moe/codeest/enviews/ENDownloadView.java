// Stand-in for ENViews' ENDownloadView (not served here): the player's loading view, an arc turning while started.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private float mAngle;

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    public void start() {
        mRunning = true;
        invalidate();
    }

    public void reset() {
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub only spins a 270-degree arc while started, unlike ENViews, whose view plays a
        // download animation.
        canvas.drawArc(6, 6, getWidth() - 6, getHeight() - 6, mAngle, 270, false, mPaint);
        if (mRunning) {
            mAngle = (mAngle + 12) % 360;
            postInvalidateDelayed(30);
        }
    }
}

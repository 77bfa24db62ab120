// Stand-in for HotBitmapGG's RingProgressBar (JitPack only; not the real library).
package io.netopen.hotbitmapgg.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A grey ring with an arc over it for the progress, out of a maximum of 100. */
public class RingProgressBar extends View {
    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes for colours, width and maximum are ignored; the library reads them.
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.BLUE);
    }

    /** Values above the maximum show as a full ring. */
    public void setProgress(int progress) {
        this.progress = Math.min(progress, MAX);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        canvas.drawOval(left, top, right, bottom, ringPaint);
        // The library also draws the percentage text; this draws none.
        canvas.drawArc(left, top, right, bottom, -90, 360f * progress / MAX, false, arcPaint);
    }
}

// Stand-in for appcompat's DrawerArrowDrawable (AAR only; not the real library).
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer icon: three solid bars in {@link #paint}'s colour, turned half a turn as the
 * drawer opens ({@link #progress} 0 = closed, 1 = open).
 */
public class DrawerArrowDrawable extends Drawable {
    /** The paint the bars are drawn with. */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;
    private final int size;

    public DrawerArrowDrawable(int size) {
        this.size = size;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.height() / 7f;
        canvas.save();
        // The bars only rotate here; appcompat's DrawerArrowDrawable instead morphs them into an
        // arrow as progress rises.
        canvas.rotate(180f * progress, b.exactCenterX(), b.exactCenterY());
        for (int i = 0; i < 3; i++) {
            float top = b.top + bar * (1 + 2 * i);
            canvas.drawRect(b.left + bar, top, b.right - bar, top + bar, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

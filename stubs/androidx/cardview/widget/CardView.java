// Stand-in for androidx.cardview's CardView (AAR only; not the real library).
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain frame. */
public class CardView extends FrameLayout {
    /**
     * Draws no rounded corners or shadow, unlike the androidx CardView.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

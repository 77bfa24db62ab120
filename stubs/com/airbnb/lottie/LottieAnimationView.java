// Stand-in for Lottie's LottieAnimationView (AAR only; not the real library).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain placeholder view that only remembers whether its animation is playing. */
public class LottieAnimationView extends ImageView {
    private boolean animating;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** cancelAnimation(). */
    public void f() {
        animating = false;
    }

    /** playAnimation(). */
    public void g() {
        animating = true;
    }

    public boolean isAnimating() {
        return animating;
    }
}

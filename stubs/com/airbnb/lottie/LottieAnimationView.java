// Stand-in for Lottie's LottieAnimationView (AAR only; not the real library).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain placeholder view: there is no animation to play. */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cancelAnimation() {
    }

    /**
     * Empty here; Lottie's real method starts the animation.
     */
    public void playAnimation() {
    }
}

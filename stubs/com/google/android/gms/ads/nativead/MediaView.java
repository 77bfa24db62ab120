// Stand-in for the Mobile Ads SDK's MediaView (not the real SDK).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media area of a native ad; the blank ad puts nothing in it.
 */
public class MediaView extends FrameLayout {
    /**
     * Lacks the SDK's setMediaContent, so the view stays empty.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Mobile Ads SDK's NativeAd (not the real SDK).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The blank native ad the stand-in ad service fills with: a grey icon and plain texts.
 */
public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(Color.LTGRAY));

    /**
     * Every asset is fixed here; the SDK returns the served ad's assets, some of which may be
     * null.
     */
    public Image getIcon() {
        return icon;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A blank ad from the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the Mobile Ads SDK's NativeAdView (not the real SDK).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame of a native ad: it holds the asset views the app registers and the ad shown in them.
 */
public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        // Only stored here; the SDK also uses the ad to track impressions and clicks on the
        // registered asset views.
        this.nativeAd = ad;
    }
}

// Stand-in for the Mobile Ads SDK's AdView, a banner view (not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner. A load with a non-empty ad unit id fills it with a blank view of its ad size and
 * tells the listener; an empty id fails with an error code.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK throws IllegalStateException when the size or ad unit id is unset; here a null size
     * throws only once the fill runs.
     */
    public void loadAd(AdRequest request) {
        StandInAdService.load(adUnitId, () -> {
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(
                    adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}

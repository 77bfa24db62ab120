// Stand-in for the Mobile Ads SDK's AdListener (not the real SDK).
package com.google.android.gms.ads;

/**
 * Load events of a banner or native ad; every method does nothing unless overridden.
 */
public abstract class AdListener {
    /**
     * The SDK's listener has more events than these two, such as onAdClicked.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

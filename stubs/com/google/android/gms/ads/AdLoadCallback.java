// Stand-in for the Mobile Ads SDK's AdLoadCallback, base of the full-screen load callbacks (not the real SDK).
package com.google.android.gms.ads;

/**
 * Load events of a full-screen ad of type AdT.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (not the real SDK).
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad on screen: shown, then dismissed; or failed to show.
 */
public abstract class FullScreenContentCallback {
    /**
     * The SDK's callback also has onAdClicked and onAdImpression.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

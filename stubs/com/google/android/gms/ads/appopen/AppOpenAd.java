// Stand-in for the Mobile Ads SDK's AppOpenAd (not the real SDK).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAdService;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * A full-screen app-open ad from the stand-in ad service; it shows as a plain dialog.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * A concrete class here, while the SDK's AppOpenAd is abstract.
     */
    AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        // Context, request and orientation are ignored here, and only the ad unit id decides the
        // answer.
        StandInAdService.load(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd()),
                loadCallback::onAdFailedToLoad);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        load(context, adUnitId, (AdRequest) request, orientation, loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StandInAdService.showFullScreen(activity, () -> fullScreenContentCallback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}

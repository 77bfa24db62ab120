/*
 * Full-screen callback for an app-open ad that works through AppOpenManagerNew's static fields. It
 * raises suppressAppOpenAd while the ad is on screen. On dismissal it drops the held ad, lowers
 * the flag and asks the manager to load the next one.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;

public class AppOpenCallback extends FullScreenContentCallback {
    private final AppOpenManagerNew manager;

    public AppOpenCallback(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerNew.suppressAppOpenAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManagerNew.appOpenAd = null;
        AppOpenManagerNew.suppressAppOpenAd = false;
        manager.loadAd();
    }
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {}
}

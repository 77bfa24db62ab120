/*
 * Full-screen callback for an interstitial that keeps InterstitialManager's static flags and
 * counters, and the app-open suppression flag, in step with the ad's life. It logs each stage
 * against the activity it was built with.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;

public class InterstitialCallback extends FullScreenContentCallback {
    private final Activity activityRef;

    public InterstitialCallback(Activity activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManagerNew.suppressAppOpenAd = false;
        // Cooldown blocks showAd's later path until cooldownMillis pass (30000 by default, so 30
        // s), with a tick each second.
        InterstitialManager.inCooldown = true;
        new CooldownTimer(InterstitialManager.cooldownMillis, 1000).start();
        app.core.AppState.logEvent(activityRef, "ADS_Dismissed");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        new StringBuilder().append("ad failed to show.").append(adError);
        // Dropping the ad and flagging the failure lets a later showAd call reload it when a
        // network is up.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.loadFailed = true;
        app.core.AppState.logEvent(activityRef, "ADS_FailedToShow");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // hasShown moves showAd onto its interval rule. A new ad is loaded at once so one can be
        // ready after dismissal, though loadAd returns early once shownCount equals maxShows.
        InterstitialManager.hasShown = true;
        InterstitialManager.shownCount++;
        AppOpenManagerNew.suppressAppOpenAd = true;
        InterstitialManager.loadAd(activityRef);
        app.core.AppState.logEvent(activityRef, "ADS_Showed");
    }
}

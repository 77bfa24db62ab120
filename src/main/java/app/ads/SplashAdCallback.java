/*
 * Full-screen callback for the splash app-open ad. It records in SplashOpenAds and AppState
 * whether the ad showed, and after dismissal leaves the splash screen. Showing and dismissal set
 * skipAds; a failed show clears it and drops the held ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorronia.freeVPNproxy.booster.activity.MainActivity;
import com.dorronia.freeVPNproxy.booster.activity.SplashScreenActivity;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;

public class SplashAdCallback extends FullScreenContentCallback {
    private final Activity activity;

    public SplashAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashOpenAds.appOpenAd = null;
        SplashOpenAds.skipAds = true;
        // Navigation waits 50 ms on a Handler bound to the current thread's looper. It runs only
        // if SplashScreenActivity.shouldNavigate is true when it fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashScreenActivity.shouldNavigate) {
                    // updateNow must be non-null. When it is "yes", AppState picks the
                    // next screen; otherwise MainActivity opens and the splash finishes.
                    if (app.core.AppState.updateNow.equals("yes")) {
                        app.core.AppState.launchNextScreen(activity);
                    } else {
                        // The main screen starts before finish, so the splash leaves the back
                        // stack once it closes.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        app.core.AppState.logEvent(activity, "Splash_SplashOpenAds_Intent_MainAct");
                        activity.finish();
                    }

                }
            }
        }, 50);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashOpenAds.appOpenAd = null;
        // A failed show clears skipAds and does not navigate from here.
        SplashOpenAds.skipAds = false;
        adError.getMessage();
    }

    @Override public void onAdShowedFullScreenContent() {
        SplashOpenAds.skipAds = true;
        app.core.AppState.splashAdShown = true;
    }
}

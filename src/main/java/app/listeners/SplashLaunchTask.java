/*
 * Decides where the splash screen goes when its delayed launch runs. A forced update goes to
 * AppState.launchNextScreen. A ready splash app-open ad is shown, and SplashAdCallback handles
 * what follows it. Otherwise the app moves straight to the main screen. The flags it reads are
 * static fields that RemoteConfigCallback fills from Remote Config, plus SplashOpenAds' static ad
 * state.
 */
package app.listeners;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorronia.freeVPNproxy.booster.activity.SplashScreenActivity;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;

import app.ads.AppOpenLoadCallback;
import app.ads.SplashAdCallback;
import app.core.AppState;

public class SplashLaunchTask implements Runnable {
    public final SplashScreenActivity activity;

    public SplashLaunchTask(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void run() {
        // A forced update (updateNow equal to "yes") takes priority over every ad path.
        if (AppState.updateNow.equals("yes")) {
            AppState.launchNextScreen(activity);
            return;
        }
        if (AppState.splashOpenAdShow.matches("yes")) {
            // If an app-open ad is already on screen, no second one is shown and the task
            // navigates immediately.
            if (SplashOpenAds.isShowingAd) {
                SplashScreenActivity.navigateToMain(activity);
                return;
            }
            if (SplashOpenAds.isAdAvailable()) {
                SplashScreenActivity mainActivity = activity;
                // When skipAds is set, the task ends here without showing, loading or navigating.
                if (!SplashOpenAds.skipAds) {
                    if (SplashOpenAds.isAdAvailable()) {
                        // The callback is attached before show() so it receives the ad's
                        // full-screen events from the start.
                        SplashOpenAds.appOpenAd.setFullScreenContentCallback(new SplashAdCallback(mainActivity));
                        SplashOpenAds.appOpenAd.show(mainActivity);
                        return;
                    }
                    if (SplashOpenAds.isLoadingAd || SplashOpenAds.isAdAvailable()) {
                        return;
                    }
                    // isLoadingAd is raised before the load so that a later run returns at the
                    // check above instead of starting a second load.
                    SplashOpenAds.isLoadingAd = true;
                    AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                    AppOpenAd.load(
                            SplashOpenAds.application,
                            AppState.splashAdUnitId,
                            request,
                            1,
                            new AppOpenLoadCallback());
                }

            } else {
                SplashScreenActivity.navigateToMain(activity);
            }
        } else {
            SplashScreenActivity.navigateToMain(activity);
        }
    }
}

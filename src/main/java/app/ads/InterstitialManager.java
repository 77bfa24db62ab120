/*
 * Static state and logic for interstitial ads: loadAd fetches an ad into interstitialAd, and
 * showAd decides whether a request shows it. The first show happens on the first request that
 * finds an ad ready. After that, each request bumps requestCount, and an ad shows only once more
 * than showInterval requests have passed, outside the cooldown, while shownCount differs from
 * maxShows. InterstitialCallback and CooldownTimer update the same static flags and counters.
 * Failed loads are retried only from showAd, and only with an active network.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialManager {
    public static InterstitialAd interstitialAd;
    /**
     * Set true by a failed load or a failed show and cleared by a successful load; showAd only
     * starts a reload while it is true.
     */
    public static boolean loadFailed = false;

    public static int requestCount = 0;
    public static int shownCount = 0;
    /**
     * Loading returns early and showing is refused when shownCount equals this cap.
     */
    public static int maxShows = 4;
    /**
     * Requests skipped between shows: with 2, the third counted request is the first that may
     * show.
     */
    public static int showInterval = 2;
    /**
     * Cooldown length in milliseconds, handed to CooldownTimer after each dismissal.
     */
    public static int cooldownMillis = 30000;
    public static boolean inCooldown = false;

    public static boolean hasShown = false; // track if first one is shown

    public static void loadAd(@NonNull Activity activity) {
        // At the cap no request is made and interstitialAd is left as it is.
        if(shownCount == maxShows){
            return;
        }else {
            app.core.AppState.logEvent(activity, "ADS_Init");
            app.core.AppState.interstitialRequested = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, app.core.AppState.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interAd) {
                    loadFailed = false;
                    app.core.AppState.logEvent(activity, "ADS_loaded");
                    interstitialAd = interAd;
                    // Attaching the callback at load time means the show counters and cooldown
                    // update whenever this ad is shown.
                    interstitialAd.setFullScreenContentCallback(new InterstitialCallback(activity));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loadAdError.getMessage();
                    interstitialAd = null;
                    loadFailed = true;
                    app.core.AppState.logEvent(activity, "ADS_Failed");
                    app.core.AppState.logEvent(activity, "ADS_Failed" + loadAdError.getCode());
                }
            });
        }
    }

    public static void showAd(@NonNull Activity activity, String from) {
        app.core.AppState.logEvent(activity, "ADS_Total_req");
        app.core.AppState.logEvent(activity, "ADS_req__" + from);
        // Before any show, requests are not counted and the ad shows as soon as one is ready.
        if (!hasShown) {
            // first time show
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                app.core.AppState.logEvent(activity, "ADS_firsttime_show__");
                app.core.AppState.logEvent(activity, "ADS_show__");
                app.core.AppState.logEvent(activity, "ADS_show__" + from);
            } else if (isNetworkAvailable(activity) && loadFailed) {
                loadAd(activity);
            }
        } else {
            // apply rule: skip first 2 requests, then show
            requestCount++;

            // requestCount has already grown even when no ad is ready, so requests made while
            // loading still count toward the interval.
            if (interstitialAd != null) {
                // Example with showInterval 2, outside cooldown: requests one and two after a show
                // leave requestCount at 1 and 2 and are skipped. Request three makes it 3, which
                // is over 2, so the ad shows.
                boolean showAllowed = !inCooldown && requestCount > showInterval && shownCount != maxShows;
                if (showAllowed) {
                    // The count resets only when a show is allowed. Requests blocked by cooldown
                    // keep adding up, so if more than two arrive during it, the first request
                    // after it ends shows at once.
                    requestCount = 0; // reset interval
                }

                if(showAllowed)  {
                    interstitialAd.show(activity);
                    app.core.AppState.logEvent(activity, "ADS_show__");
                    app.core.AppState.logEvent(activity, "ADS_show__" + from);
                    app.core.AppState.logEvent(activity, "ADS_Click_show__");
                }

            } else if (isNetworkAvailable(activity) && loadFailed) {
                // With no ad ready, a reload starts only after a recorded failure and with an
                // active network; otherwise the request is just counted.
                loadAd(activity);
            }
        }
    }

    /**
     * True only when the system reports an active network that is connected; false when there is
     * none.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

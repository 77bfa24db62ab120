/*
 * Handles the result of a Firebase Remote Config fetch started by the splash screen. On success it
 * activates the values and copies each non-empty key into static fields of AppState and
 * InterstitialManager. It then uses the updated AppState flags to decide whether to start a new
 * splash app-open ad or preload an interstitial. On failure it only logs an event, so every static
 * field keeps its earlier value. SplashLaunchTask later reads the same AppState fields to choose
 * the splash screen's next step.
 */
package app.listeners;

import com.dorronia.freeVPNproxy.booster.activity.SplashScreenActivity;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import app.ads.InterstitialManager;
import app.core.AppState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final SplashScreenActivity activity;
    public RemoteConfigCallback(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AppState.logEvent(activity, "Splash_Act_loadRemoteConfig_success");
            // Activating before any getString call makes the reads below return the fetched values
            // rather than the previously active set.
            activity.remoteConfig.activate();
            SplashScreenActivity.remoteConfigInitialized = true;
            // Every key below follows the same rule. The value is read as a string, and it
            // overwrites the static field only when non-empty, so a key with no value (getString
            // returns "") keeps the built-in default. matches("") is true only for the empty
            // string.
            String updateNow = new StringBuilder().append("").append(activity.remoteConfig.getString("updatenow")).toString();
            if (!updateNow.matches("")) {
                AppState.updateNow = updateNow;
            }
            String playstoreLink = new StringBuilder().append("").append(activity.remoteConfig.getString("playstore_link")).toString();
            if (!playstoreLink.matches("")) {
                AppState.playstoreLink = playstoreLink;
            }
            String splashUnitId = new StringBuilder().append("").append(activity.remoteConfig.getString("Splash_UNIT_ID")).toString();
            // The equals check only skips assigning a value identical to the current one; the
            // result is the same either way.
            if (!splashUnitId.matches("") && !splashUnitId.equals(AppState.splashAdUnitId)) {
                AppState.splashAdUnitId = splashUnitId;
            }
            String appOpenId = new StringBuilder().append("").append(activity.remoteConfig.getString("google_appopen")).toString();
            if (!appOpenId.matches("")) {
                if (!appOpenId.equals(AppState.appOpenAdUnitId)) {
                    AppState.appOpenAdUnitId = appOpenId;
                    // This event is logged only when the fetched app-open ID differs from the
                    // current one, not when the key is empty.
                    AppState.logEvent(activity, "Splash_Act_FireBase_success_But_Data_Null");
                }
            }
            String maxInterAdsShow = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_max_inter_ads_show")).toString();
            if (!maxInterAdsShow.matches("")) {
                // The value must parse as an integer. For example, "5" sets maxShows to 5, while
                // text such as "5x" throws NumberFormatException, which leaves this callback and
                // skips every key after it.
                InterstitialManager.maxShows = Integer.valueOf(maxInterAdsShow);
            }
            String adsClickCount = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_ads_click_count")).toString();
            if (!adsClickCount.matches("")) {
                InterstitialManager.showInterval = Integer.valueOf(adsClickCount);
            }
            String countDownTimer = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_CountDownTimer")).toString();
            if (!countDownTimer.matches("")) {
                // The value is taken as milliseconds; for example, "30000" sets a 30000 ms
                // cooldown.
                InterstitialManager.cooldownMillis = Integer.valueOf(countDownTimer);
            }
            String firstTime = new StringBuilder().append("").append(activity.remoteConfig.getString("firsttime")).toString();
            if (!firstTime.matches("")) {
                // Boolean.valueOf gives true only for "true" in any letter case, so any other
                // non-empty text, such as "yes", sets false.
                InterstitialManager.hasShown = Boolean.valueOf(firstTime);
            }
            String googleInterId = new StringBuilder().append("").append(activity.remoteConfig.getString("Google_inter")).toString();
            if (!googleInterId.matches("")) {
                if (!googleInterId.equals(AppState.interstitialAdUnitId)) {
                    AppState.interstitialAdUnitId = googleInterId;
                }
            }
            String googleNativeId = new StringBuilder().append("").append(activity.remoteConfig.getString("google_native")).toString();
            if (!googleNativeId.matches("")) {
                if (!googleNativeId.equals(AppState.nativeAdUnitId)) {
                    AppState.nativeAdUnitId = googleNativeId;
                }
            }
            String nativeBannerId = new StringBuilder().append("").append(activity.remoteConfig.getString("google_native_banner")).toString();
            if (!nativeBannerId.matches("")) {
                if (!nativeBannerId.equals(AppState.googleNativeBannerId)) {
                    AppState.googleNativeBannerId = nativeBannerId;
                }
            }
            String adaptiveBannerId = new StringBuilder().append("").append(activity.remoteConfig.getString("googal_adeptive_banner")).toString();
            if (!adaptiveBannerId.matches("")) {
                if (!adaptiveBannerId.equals(AppState.bannerAdUnitId)) {
                    AppState.bannerAdUnitId = adaptiveBannerId;
                }
            }
            String splashOpenAdOnline = new StringBuilder().append("").append(activity.remoteConfig.getString("splashopenad_online")).toString();
            if (!splashOpenAdOnline.matches("")) {
                if (!splashOpenAdOnline.equals(AppState.splashOpenAdOnline)) {
                    AppState.splashOpenAdOnline = splashOpenAdOnline;
                }
            }
            String splashOpenAdShow = new StringBuilder().append("").append(activity.remoteConfig.getString("splash_openad_show")).toString();
            if (!splashOpenAdShow.matches("")) {
                if (!splashOpenAdShow.equals(AppState.splashOpenAdShow)) {
                    AppState.splashOpenAdShow = splashOpenAdShow;
                }
            }
            String splashInterShow = new StringBuilder().append("").append(activity.remoteConfig.getString("splash_inter_show")).toString();
            if (!splashInterShow.matches("")) {
                if (!splashInterShow.equals(AppState.splashInterShow)) {
                    AppState.splashInterShow = splashInterShow;
                }
            }
            // matches("yes") needs the whole string to equal "yes", so "Yes" or " yes" do not
            // count. Clearing the held ad and the loading flag first makes the null check pass, so
            // a fresh SplashOpenAds is built unless a forced update is pending.
            if (AppState.splashOpenAdOnline.matches("yes")) {
                SplashOpenAds.appOpenAd = null;
                SplashOpenAds.isLoadingAd = false;
                if (SplashOpenAds.appOpenAd == null) {
                    if (!AppState.updateNow.equals("yes")) {
                        new SplashOpenAds(MyApplication.instance);
                    }
                }
            }
            // With splash app-open ads turned off, an interstitial is loaded here instead.
            if (AppState.splashOpenAdShow.matches("no")) {
                InterstitialManager.loadAd(activity);
            }
        } else {
            // Nothing is assigned on failure, so the defaults or the values from an earlier run
            // stay in effect and no ad load starts.
            AppState.logEvent(activity, "Splash_Act_loadRemoteConfig_failed");
        }
    }
}

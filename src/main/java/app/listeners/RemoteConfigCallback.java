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
            activity.remoteConfig.activate();
            SplashScreenActivity.remoteConfigInitialized = true;
            // Prefixing "" turns a null value into the text "null", which passes the empty check
            // below. Only an empty string is skipped, so the current value is kept.
            String str1 = new StringBuilder().append("").append(activity.remoteConfig.getString("updatenow")).toString();
            if (!str1.matches("")) {
                AppState.updateNow = str1;
            }
            String str7 = new StringBuilder().append("").append(activity.remoteConfig.getString("playstore_link")).toString();
            if (!str7.matches("")) {
                AppState.playstoreLink = str7;
            }
            String str2 = new StringBuilder().append("").append(activity.remoteConfig.getString("Splash_UNIT_ID")).toString();
            if (!str2.matches("") && !str2.equals(AppState.splashAdUnitId)) {
                AppState.splashAdUnitId = str2;
            }
            String str6 = new StringBuilder().append("").append(activity.remoteConfig.getString("google_appopen")).toString();
            if (!str6.matches("")) {
                if (!str6.equals(AppState.appOpenAdUnitId)) {
                    AppState.appOpenAdUnitId = str6;
                    // This event is logged whenever a non-empty id differs from the stored one.
                    AppState.logEvent(activity, "Splash_Act_FireBase_success_But_Data_Null");
                }
            }
            String str8 = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_max_inter_ads_show")).toString();
            if (!str8.matches("")) {
                // Non-numeric text throws NumberFormatException here. It leaves the callback, so
                // none of the later keys are applied.
                InterstitialManager.maxShows = Integer.valueOf("" + str8);
            }
            String str9 = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_ads_click_count")).toString();
            if (!str9.matches("")) {
                InterstitialManager.showInterval = Integer.valueOf("" + str9);
            }
            String str10 = new StringBuilder().append("").append(activity.remoteConfig.getString("ginter_CountDownTimer")).toString();
            if (!str10.matches("")) {
                InterstitialManager.cooldownMillis = Integer.valueOf("" + str10);
            }
            String str11 = new StringBuilder().append("").append(activity.remoteConfig.getString("firsttime")).toString();
            if (!str11.matches("")) {
                // Boolean.valueOf is true only for "true" in any case. Any other non-empty text,
                // such as "yes", gives false.
                InterstitialManager.hasShown = Boolean.valueOf("" + str11);
            }
            String str3 = new StringBuilder().append("").append(activity.remoteConfig.getString("Google_inter")).toString();
            if (!str3.matches("")) {
                if (!str3.equals(AppState.interstitialAdUnitId)) {
                    AppState.interstitialAdUnitId = str3;
                }
            }
            String googleNativeId = new StringBuilder().append("").append(activity.remoteConfig.getString("google_native")).toString();
            if (!googleNativeId.matches("")) {
                if (!googleNativeId.equals(AppState.nativeAdUnitId)) {
                    AppState.nativeAdUnitId = googleNativeId;
                }
            }
            String str4 = new StringBuilder().append("").append(activity.remoteConfig.getString("google_native_banner")).toString();
            if (!str4.matches("")) {
                if (!str4.equals(AppState.googleNativeBannerId)) {
                    AppState.googleNativeBannerId = str4;
                }
            }
            String str5 = new StringBuilder().append("").append(activity.remoteConfig.getString("googal_adeptive_banner")).toString();
            if (!str5.matches("")) {
                if (!str5.equals(AppState.bannerAdUnitId)) {
                    AppState.bannerAdUnitId = str5;
                }
            }
            String str12 = new StringBuilder().append("").append(activity.remoteConfig.getString("splashopenad_online")).toString();
            if (!str12.matches("")) {
                if (!str12.equals(AppState.splashOpenAdOnline)) {
                    AppState.splashOpenAdOnline = str12;
                }
            }
            String str13 = new StringBuilder().append("").append(activity.remoteConfig.getString("splash_openad_show")).toString();
            if (!str13.matches("")) {
                if (!str13.equals(AppState.splashOpenAdShow)) {
                    AppState.splashOpenAdShow = str13;
                }
            }
            String str14 = new StringBuilder().append("").append(activity.remoteConfig.getString("splash_inter_show")).toString();
            if (!str14.matches("")) {
                if (!str14.equals(AppState.splashInterShow)) {
                    AppState.splashInterShow = str14;
                }
            }
            // This check runs after splash_openad_online and updatenow are applied above, so the
            // fresh values decide. Any held ad and the loading flag are cleared before a new
            // SplashOpenAds is created. No SplashOpenAds is created while an update is pending.
            if (AppState.splashOpenAdOnline.matches("yes")) {
                SplashOpenAds.appOpenAd = null;
                SplashOpenAds.isLoadingAd = false;
                if (SplashOpenAds.appOpenAd == null) {
                    if (!AppState.updateNow.equals("yes")) {
                        new SplashOpenAds(MyApplication.instance);
                    }
                }
            }
            // The interstitial is preloaded only when splash open ads are switched off with
            // exactly "no".
            if (AppState.splashOpenAdShow.matches("no")) {
                InterstitialManager.loadAd(activity);
            }
        } else {
            // On this branch every AppState and InterstitialManager value keeps what it had
            // before.
            AppState.logEvent(activity, "Splash_Act_loadRemoteConfig_failed");
        }
    }
}

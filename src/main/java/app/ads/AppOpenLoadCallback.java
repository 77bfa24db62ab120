/*
 * Load callback that puts a freshly loaded app-open ad, and its load time in epoch milliseconds,
 * into SplashOpenAds' static fields and clears the loading flag. On failure it clears the loading
 * flag as well and sets isShowingAd to true.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        SplashOpenAds.appOpenAd = ad;
        SplashOpenAds.isLoadingAd = false;
        SplashOpenAds.isShowingAd = false;
        SplashOpenAds.adLoadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        SplashOpenAds.isLoadingAd = false;
        SplashOpenAds.isShowingAd = true;
        loadAdError.getMessage();
    }
}

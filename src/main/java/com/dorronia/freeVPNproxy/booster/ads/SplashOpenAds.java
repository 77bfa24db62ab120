/*
 * Loads and shows the app open ad tied to the splash flow. SplashScreenActivity creates it, and
 * the constructor registers it for per-activity callbacks and process ON_START. On each ON_START
 * it does nothing when skipAds is set. Otherwise it shows a fresh cached ad over the last tracked
 * activity using SplashAdCallback, or starts a single load with AppOpenLoadCallback. Most state is
 * static and shared with SplashScreenActivity, which clears appOpenAd and toggles skipAds.
 */
package com.dorronia.freeVPNproxy.booster.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import app.ads.AppOpenLoadCallback;
import app.ads.SplashAdCallback;

import app.core.AppState;

import java.util.Date;

public class SplashOpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean isShowingAd = false;
    public static boolean skipAds = false;

    /** App open ad. */
    public static AppOpenAd appOpenAd = null;

    /**
     * Set before a request is sent so a second ON_START during a load does not start another.
     */
    public static boolean isLoadingAd = false;
    /**
     * Milliseconds since the epoch, compared against the four-hour window in isAdAvailable.
     */
    public static long adLoadTime = 0;
    public Activity currentActivity;
    public static MyApplication application;

    public SplashOpenAds(MyApplication application) {
        // The field is static, so each new instance replaces the application reference for all of
        // them.
        this.application = application;

        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return appOpenAd != null && (new Date()).getTime() - SplashOpenAds.adLoadTime < 14400000L;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Once skipAds is true the tracked activity stops changing, so it keeps the last activity
        // seen before that.
        if (skipAds == false) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) {
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground, or loads one. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Captured once so the callback and the show call get the same activity.
        final Activity context = currentActivity;
        if (! skipAds) {
            if (isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new SplashAdCallback(context);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(context);
            } else if (!isLoadingAd && !isAdAvailable()) {
                isLoadingAd = true;
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                AppOpenAd.load(
                        application, AppState.splashAdUnitId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback());
            }
        }
    }
}

/*
 * Shows an app open ad whenever the whole process comes to the foreground, except while the splash
 * sets suppressAppOpenAd. The constructor registers the instance for per-activity callbacks, which
 * track the activity to show in, and for process-level ON_START, which reaches onStart. onStart
 * shows the cached ad if it is fresh and otherwise calls loadAd. A successful load stores the ad
 * in the static field and the time in this instance.
 */
package com.dorronia.freeVPNproxy.booster.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import app.ads.AppOpenCallback;

import app.core.AppState;

import java.util.Date;

public class AppOpenManagerNew implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance and written by the load callback.
     */
    public static AppOpenAd appOpenAd;
    public static boolean suppressAppOpenAd = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch of the last successful load; 0 until then.
     */
    public long loadTime = 0;

    public AppOpenManagerNew(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {

        // No request is made while a fresh ad exists; a failed load changes nothing, so the next
        // ON_START tries again.
        if (!isAdAvailable()) {
            this.loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenManagerNew.appOpenAd = ad;
                            // Example: an ad loaded at time t stays usable while now minus t is
                            // below 14,400,000 ms.
                            AppOpenManagerNew.this.loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    application, AppState.appOpenAdUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on start and resume so the ad shows over the visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears it, even if a different activity is still on screen.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!suppressAppOpenAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new AppOpenCallback(this);
            // The content callback is attached before show, so no show event is missed.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }
}

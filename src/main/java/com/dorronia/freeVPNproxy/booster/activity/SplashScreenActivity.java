package com.dorronia.freeVPNproxy.booster.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import d3.i_2;

import app.listeners.RemoteConfigCallback;
import app.listeners.SplashLaunchTask;
import app.listeners.SplashLoadCallback;

import app.ads.InterstitialManager;

import g.j_2;

import common.AppState;
import common.ServerFetchTask;

import androidx.lifecycle.Lifecycle;

import t6.k_2;

import java.util.Objects;
import java.util.Random;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import z3.z1_2;

/**
 * Splash screen that resets ad and session state, fetches remote config once per process, and
 * leaves for MainActivity either through callbacks or through a delayed launch task.
 */
public class SplashScreenActivity extends j_2 {
    /**
     * Static, so its value outlives this activity instance; onCreate runs the Firebase setup and
     * fetch only while it is false, and this class never sets it.
     */
    public static boolean remoteConfigInitialized = false;
    public t6.c_2 remoteConfig;

    public Handler splashHandler;
    public Runnable splashRunnable;
    /**
     * navigateToMain does nothing unless this is true; onCreate resets it to false on every
     * creation.
     */
    public static boolean shouldNavigate = false;
    /**
     * Set when onPause cancels the pending launch task, so that onResume knows to post it again.
     */
    public static boolean pendingResume = false;

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the splash; it only drops the cached splash
        // ad and logs.
        x.a();
        SplashOpenAds.appOpenAd = null;
        AppState.logEvent(this, "Splash_Act_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Only Resources.NotFoundException is caught, so a missing drawable still lets the
            // layout be set below.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            Object unused = f0.a_2.a;
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_splash);
        // Keeps AppOpenManagerNew from showing its ad while the splash is up; onDestroy sets it
        // back to false.
        AppOpenManagerNew.suppressAppOpenAd = true;
        InterstitialManager.maxShows = 4;
        InterstitialManager.shownCount = 0;
        InterstitialManager.requestCount = 0;
        InterstitialManager.showInterval = 2;
        InterstitialManager.cooldownMillis = 30000;
        InterstitialManager.inCooldown = false;
        InterstitialManager.hasShown = false;
        shouldNavigate = false;
        AppState.sessionCount = 0;
        // adFrequency becomes 2 or 3, each with equal chance.
        int[] option = {2, 3};
        Random random = new Random();
        AppState.adFrequency = option[random.nextInt(option.length)];
        SplashOpenAds.skipAds = false;
        SplashOpenAds.appOpenAd = null;
        if (!remoteConfigInitialized) {
            // Set up Firebase, apply the remote config settings and fetch the config.
            FirebaseApp.e(this);
            FirebaseApp app = FirebaseApp.b();
            app.a();
            t6.c_2 config = app.d.a(k_2.class).c();
            remoteConfig = config;
            t6.h_2.b_2 settingsBuilder = new t6.h_2.b_2();
            settingsBuilder.a = 0L;
            t6.h_2 settings = new t6.h_2(settingsBuilder, null);
            e4.k_2.b(config.b, new t6.b_2(config, settings));
            ConfigFetchHandler fetchHandler = this.remoteConfig.f;
            // Reads the stored minimum fetch interval, falling back to the handler's default, then
            // chains the fetch; RemoteConfigCallback receives the outcome with this activity.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
            fetchHandler.e.b().g(fetchHandler.c, new i_2(fetchHandler, minimumFetchInterval)).m(w2.b_2.t).n(this.remoteConfig.b, new t6.a_2(this.remoteConfig, 0)).b(this, new RemoteConfigCallback(this));
        }
        splashHandler = new Handler();
        splashRunnable = new SplashLaunchTask(this);
        // Fallback launch after 6000 ms (6 s) if nothing navigates sooner; onPause cancels it and
        // onResume reposts it with 4000 ms.
        splashHandler.postDelayed(splashRunnable, 6000);
        // appOpenAd was set to null just above, so only the premium check decides here; premium
        // "yes" gets no splash ad loader.
        if (SplashOpenAds.appOpenAd == null && !AppState.premiumStatus.equals("yes")) {
            new SplashOpenAds(MyApplication.instance);
        }
        Lifecycle lifecycle = this.u;
        z1_2.e(this, "activity");
        z1_2.e(lifecycle, "lifecycle");
        // Every field is set twice, first from string resources and then from fixed English
        // literals; the later literal values are the ones in effect.
        y8.a_2 dialogConfig = new y8.a_2(null, null, false, null, null, null, null, null, null, null, false, 2047);
        dialogConfig.a = false;
        dialogConfig.b = null;
        String string = getString(R.string.default_title);
        z1_2.d(string, "activity.getString(R.string.default_title)");
        dialogConfig.d(string);
        String string2 = getString(R.string.default_message);
        z1_2.d(string2, "activity.getString(R.string.default_message)");
        dialogConfig.c(string2);
        dialogConfig.e = true;
        String string3 = getString(R.string.please_turn_on);
        z1_2.d(string3, "activity.getString(R.string.please_turn_on)");
        dialogConfig.h(string3);
        String string4 = getString(R.string.wifi);
        z1_2.d(string4, "activity.getString(R.string.wifi)");
        dialogConfig.i(string4);
        String string5 = getString(R.string.mobile_data);
        z1_2.d(string5, "activity.getString(R.string.mobile_data)");
        dialogConfig.b(string5);
        String string6 = getString(R.string.default_title);
        z1_2.d(string6, "activity.getString(R.string.default_title)");
        dialogConfig.f(string6);
        String string7 = getString(R.string.default_airplane_mode_message);
        z1_2.d(string7, "activity.getString(R.str\u2026lt_airplane_mode_message)");
        dialogConfig.e(string7);
        String string8 = getString(R.string.please_turn_off);
        z1_2.d(string8, "activity.getString(R.string.please_turn_off)");
        dialogConfig.g(string8);
        String string9 = getString(R.string.airplane_mode);
        z1_2.d(string9, "activity.getString(R.string.airplane_mode)");
        dialogConfig.a(string9);
        dialogConfig.m = true;
        dialogConfig.b = new SplashLoadCallback(this);
        dialogConfig.a = false;
        dialogConfig.d("No Internet");
        dialogConfig.c("Check your Internet connection and try again");
        dialogConfig.e = true;
        dialogConfig.h("Please turn on");
        dialogConfig.i("Wifi");
        dialogConfig.b("Mobile data");
        dialogConfig.f("No Internet");
        dialogConfig.e("You have turned on the airplane mode.");
        dialogConfig.g("Please turn off");
        dialogConfig.a("Airplane mode");
        dialogConfig.m = true;
        // The dialog follows this activity's lifecycle, and SplashLoadCallback is its listener.
        new NoInternetDialogPendulum(this, lifecycle, dialogConfig, null);
        // The fetch runs only for an existing, empty list; a null list skips it.
        if (AppState.serverList != null && AppState.serverList.isEmpty()) {
            new ServerFetchTask(this).execute();
        }
        AppState.logEvent(this, "Splash_Act_onCreate");
    }

    /**
     * Acts only when shouldNavigate is true. Premium users go through AppState.showAdThenNavigate;
     * others start MainActivity and finish the splash.
     */
    public static void navigateToMain(SplashScreenActivity activity) {
        Objects.requireNonNull(activity);
        if (shouldNavigate) {
            if (AppState.premiumStatus.equals("yes")) {
                AppState.showAdThenNavigate(activity);
            } else {
                // From here SplashOpenAds stops tracking activities and neither shows nor loads
                // ads.
                SplashOpenAds.skipAds = true;
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                AppState.logEvent(activity, "Splash_Act_Intent_MainActivity");
                activity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SplashOpenAds.appOpenAd = null;
        // Re-enables app open ads from AppOpenManagerNew once the splash is gone.
        AppOpenManagerNew.suppressAppOpenAd = false;
        AppState.logEvent(this, "Splash_Act_onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppState.logEvent(this, "Splash_Act_onPause");
        if (splashHandler != null && splashRunnable != null) {
            pendingResume = true;
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingResume && splashHandler != null && splashRunnable != null) {
            splashHandler.postDelayed(splashRunnable, 4000);
            pendingResume = false;
        }
        AppState.logEvent(this, "Splash_Act_onResume");
    }

}

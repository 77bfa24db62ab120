/*
 * Drives the splash screen: each onCreate resets the interstitial, connection and splash-ad state
 * in shared static fields, then picks a random connect limit. While remoteConfigInitialized is
 * false it also fetches and activates Firebase Remote Config. It then schedules SplashLaunchTask
 * for 6 seconds later, starts a SplashOpenAds loader unless an update is pending, and attaches a
 * no-internet dialog. It fetches servers when the list is empty. Leaving the splash goes through
 * navigateToMain, which acts only once the static shouldNavigate flag has been set to true.
 * onPause cancels the scheduled task and onResume posts it again, while onDestroy lets
 * AppOpenManagerNew show ads again.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.ConfigSettingsCallable;
import com.google.firebase.remoteconfig.DiscardResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchContinuation;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import app.listeners.RemoteConfigCallback;
import app.listeners.SplashLaunchTask;
import app.listeners.SplashLoadCallback;

import app.ads.InterstitialManager;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppState;
import app.core.ServerFetchTask;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;
import java.util.Random;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import kotlin.jvm.internal.Intrinsics;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.DialogPropertiesPendulum;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Static, so its value lasts across splash instances in the same process; onCreate runs the
     * Firebase setup only while it is false.
     */
    public static boolean remoteConfigInitialized = false;
    /**
     * Assigned only in the Firebase branch of onCreate, so it stays null on an instance created
     * while remoteConfigInitialized is true.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * onPause and onResume use this handler and runnable pair to cancel and re-post the delayed
     * launch.
     */
    public Handler splashHandler;
    public Runnable splashRunnable;
    /**
     * Gates navigateToMain; onCreate resets it to false, so each new splash starts unable to
     * navigate until something sets it.
     */
    public static boolean shouldNavigate = false;
    /**
     * Set only when onPause actually cancels the launch task, so onResume re-posts it only after
     * such a cancel and not on the first resume.
     */
    public static boolean pendingResume = false;

    @Override
    public void onBackPressed() {
        // Back closes the splash, drops the cached splash ad and logs.
        super.onBackPressed();
        SplashOpenAds.appOpenAd = null;
        AppState.logEvent(this, "Splash_Act_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing drawable throws Resources.NotFoundException; it is printed and skipped, so
        // setContentView still runs.
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_splash);
        // While true, AppOpenManagerNew.onStart only loads and never shows, so its ad cannot cover
        // the splash; onDestroy sets it back to false.
        AppOpenManagerNew.suppressAppOpenAd = true;
        // Resets the InterstitialManager limits and counters to their start values on every splash
        // creation.
        InterstitialManager.maxShows = 4;
        InterstitialManager.shownCount = 0;
        InterstitialManager.requestCount = 0;
        InterstitialManager.showInterval = 2;
        InterstitialManager.cooldownMillis = 30000;
        InterstitialManager.inCooldown = false;
        InterstitialManager.hasShown = false;
        shouldNavigate = false;
        AppState.connectCount = 0;
        int[] option = {2, 3};
        Random random = new Random();
        // nextInt(2) returns 0 or 1, so connectLimit is 2 or 3 with equal chance.
        AppState.connectLimit = option[random.nextInt(option.length)];
        // skipAds false lets SplashOpenAds track activities and act on the next foreground event
        // again.
        SplashOpenAds.skipAds = false;
        SplashOpenAds.appOpenAd = null;
        if (!remoteConfigInitialized) {
            // Set up Firebase, apply the remote config settings and fetch the config.
            FirebaseApp.initializeApp(this);
            FirebaseApp app = FirebaseApp.getInstance();
            app.checkNotDeleted();
            FirebaseRemoteConfig config = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
            remoteConfig = config;
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // An interval of 0 means a fetch is not held back by the age of cached values.
            settingsBuilder.minimumFetchIntervalInSeconds = 0L;
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
            Tasks.call(config.executor, new ConfigSettingsCallable(config, settings));
            ConfigFetchHandler fetchHandler = this.remoteConfig.fetchHandler;
            // Reads the interval stored in the fetch metadata, falling back to
            // ConfigFetchHandler's default when none is stored.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Chain: read cached configs, fetch, drop the fetch result, activate, then hand
            // completion to RemoteConfigCallback; the activity-scoped listener is removed when
            // this activity stops.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(DiscardResultContinuation.INSTANCE).onSuccessTask(this.remoteConfig.executor, new ActivateContinuation(this.remoteConfig, 0)).addOnCompleteListener(this, new RemoteConfigCallback(this));
        }
        // A Handler built without a Looper uses the calling thread's looper, here the main thread,
        // so SplashLaunchTask runs on the UI thread 6000 ms later.
        splashHandler = new Handler();
        splashRunnable = new SplashLaunchTask(this);
        splashHandler.postDelayed(splashRunnable, 6000);
        // appOpenAd was set to null just above, so only the update check decides here; a
        // pending update ("yes") gets no splash ad loader.
        if (SplashOpenAds.appOpenAd == null && !AppState.updateNow.equals("yes")) {
            new SplashOpenAds(MyApplication.instance);
        }
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        DialogPropertiesPendulum dialogConfig = new DialogPropertiesPendulum(null, null, false, null, null, null, null, null, null, null, false, 2047);
        dialogConfig.cancelable = false;
        dialogConfig.retryListener = null;
        // The resource strings set from here on are overwritten by literal text further down, so
        // the literal values are the ones left in dialogConfig.
        String defaultTitle = getString(R.string.default_title);
        Intrinsics.checkNotNullExpressionValue(defaultTitle, "activity.getString(R.string.default_title)");
        dialogConfig.title = defaultTitle;
        String defaultMessage = getString(R.string.default_message);
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "activity.getString(R.string.default_message)");
        dialogConfig.message = defaultMessage;
        dialogConfig.showSettingsButton = true;
        String pleaseTurnOn = getString(R.string.please_turn_on);
        Intrinsics.checkNotNullExpressionValue(pleaseTurnOn, "activity.getString(R.string.please_turn_on)");
        dialogConfig.turnOnHint = pleaseTurnOn;
        String wifi = getString(R.string.wifi);
        Intrinsics.checkNotNullExpressionValue(wifi, "activity.getString(R.string.wifi)");
        dialogConfig.wifiLabel = wifi;
        String mobileData = getString(R.string.mobile_data);
        Intrinsics.checkNotNullExpressionValue(mobileData, "activity.getString(R.string.mobile_data)");
        dialogConfig.mobileDataLabel = mobileData;
        String airplaneTitle = getString(R.string.default_title);
        Intrinsics.checkNotNullExpressionValue(airplaneTitle, "activity.getString(R.string.default_title)");
        dialogConfig.airplaneTitle = airplaneTitle;
        String airplaneModeMessage = getString(R.string.default_airplane_mode_message);
        Intrinsics.checkNotNullExpressionValue(airplaneModeMessage, "activity.getString(R.str\u2026lt_airplane_mode_message)");
        dialogConfig.airplaneMessage = airplaneModeMessage;
        String pleaseTurnOff = getString(R.string.please_turn_off);
        Intrinsics.checkNotNullExpressionValue(pleaseTurnOff, "activity.getString(R.string.please_turn_off)");
        dialogConfig.turnOffHint = pleaseTurnOff;
        String airplaneMode = getString(R.string.airplane_mode);
        Intrinsics.checkNotNullExpressionValue(airplaneMode, "activity.getString(R.string.airplane_mode)");
        dialogConfig.airplaneLabel = airplaneMode;
        dialogConfig.showAirplaneMode = true;
        // Retrying from the dialog runs SplashLoadCallback for this activity; cancelable false
        // keeps the dialog from being dismissed without it.
        dialogConfig.retryListener = new SplashLoadCallback(this);
        dialogConfig.cancelable = false;
        dialogConfig.title = "No Internet";
        dialogConfig.message = "Check your Internet connection and try again";
        dialogConfig.showSettingsButton = true;
        dialogConfig.turnOnHint = "Please turn on";
        dialogConfig.wifiLabel = "Wifi";
        dialogConfig.mobileDataLabel = "Mobile data";
        dialogConfig.airplaneTitle = "No Internet";
        dialogConfig.airplaneMessage = "You have turned on the airplane mode.";
        dialogConfig.turnOffHint = "Please turn off";
        dialogConfig.airplaneLabel = "Airplane mode";
        dialogConfig.showAirplaneMode = true;
        // The dialog is built with this activity's lifecycle and is not kept in a field.
        new NoInternetDialogPendulum(this, lifecycle, dialogConfig, null);
        // A null list skips the fetch as well; only a non-null, empty list triggers
        // ServerFetchTask.
        if (AppState.serverList != null && AppState.serverList.isEmpty()) {
            new ServerFetchTask(this).execute();
        }
        AppState.logEvent(this, "Splash_Act_onCreate");
    }

    /**
     * Acts only when shouldNavigate is true. A pending update goes through AppState.launchNextScreen;
     * others start MainActivity and finish the splash.
     */
    public static void navigateToMain(SplashScreenActivity activity) {
        Objects.requireNonNull(activity);
        if (shouldNavigate) {
            // The update path does not set skipAds, so SplashOpenAds can still act on later
            // foreground events.
            if (AppState.updateNow.equals("yes")) {
                AppState.launchNextScreen(activity);
            } else {
                // Set before starting MainActivity so SplashOpenAds stops tracking activities and
                // no longer shows or loads on ON_START.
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
        // Drops the splash ad and re-enables AppOpenManagerNew's ads that onCreate suppressed.
        SplashOpenAds.appOpenAd = null;
        AppOpenManagerNew.suppressAppOpenAd = false;
        AppState.logEvent(this, "Splash_Act_onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppState.logEvent(this, "Splash_Act_onPause");
        // Cancels the pending launch so navigation cannot start while the splash is in the
        // background.
        if (splashHandler != null && splashRunnable != null) {
            pendingResume = true;
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingResume && splashHandler != null && splashRunnable != null) {
            // Re-posted with 4000 ms counted from resume, not the rest of the original 6000 ms;
            // for example, pausing 5 s in and resuming gives 4 s more.
            splashHandler.postDelayed(splashRunnable, 4000);
            pendingResume = false;
        }
        AppState.logEvent(this, "Splash_Act_onResume");
    }

}

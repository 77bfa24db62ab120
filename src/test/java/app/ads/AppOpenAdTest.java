/*
 * Checks that an app open ad which has already loaded is shown when the process lifecycle moves to
 * STARTED, and that closing it loads the next one. The test drives the process-wide lifecycle by
 * hand through its registry. It resets the static fields that AppOpenManagerNew shares with other
 * code. It then loads an ad, raises ON_START, closes the dialog through its close button and
 * checks the suppress flag at each step. At the end it puts the shared lifecycle back the way it
 * found it.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppState;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void loadedAdShowsWhenTheProcessComesToTheForeground() {
        // The process lifecycle is shared by every test in the run, so its current state is saved
        // here and restored at the end.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        boolean wasStarted = process.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        // Forcing the STOPPED state makes the later ON_START a real transition, even if an earlier
        // test left the process started.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppState.appOpenAdUnitId = "stand-in-app-open";
        // These fields are static, so values left by an earlier test would otherwise carry over.
        AppOpenManagerNew.appOpenAd = null;
        AppOpenManagerNew.suppressAppOpenAd = false;
        // The activity is created before the manager is built but only started after it, so its
        // start happens while the manager exists.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        AppOpenManagerNew manager = new AppOpenManagerNew((MyApplication) RuntimeEnvironment.getApplication());
        controller.start();
        manager.loadAd();
        // Runs the work that the load posted to the main looper, so the ad is present before the
        // assertion.
        shadowOf(getMainLooper()).idle();
        assertNotNull(AppOpenManagerNew.appOpenAd);

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad is on screen the suppress flag is set; closing the ad clears it again.
        assertTrue(AppOpenManagerNew.suppressAppOpenAd);

        ad.findViewById(android.R.id.closeButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(AppOpenManagerNew.suppressAppOpenAd);
        assertNotNull(AppOpenManagerNew.appOpenAd); // the next one, loaded after the dismissal

        // Detaching the manager keeps it from reacting to the lifecycle events of later tests.
        process.removeObserver(manager);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppOpenManagerNew.appOpenAd = null;
        controller.destroy();
        if (wasStarted) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }
}

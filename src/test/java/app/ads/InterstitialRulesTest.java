/*
 * Checks the interstitial show rules: the first request shows an ad, later shows wait for the
 * cooldown, and shows stop at maxShows. It also checks that a failed load shows nothing. All rule
 * state lives in static fields of InterstitialManager, so setUp resets every one before each test.
 * Each request or close is followed by idling the main looper, so the posted callbacks run before
 * the assertions.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.core.AppState;

@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {
    private Activity activity;

    /**
     * The counters and flags are static and would otherwise carry over from the previous test,
     * which would change which request shows.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialManager.interstitialAd = null;
        InterstitialManager.hasShown = false;
        InterstitialManager.inCooldown = false;
        InterstitialManager.shownCount = 0;
        InterstitialManager.requestCount = 0;
        // The interval, cap and cooldown are set here so the test does not depend on values
        // fetched from remote config.
        InterstitialManager.showInterval = 2;
        InterstitialManager.maxShows = 2;
        InterstitialManager.cooldownMillis = 30000;
    }

    @Test
    public void firstShowThenEveryThirdRequestAfterCooldownUpToMax() {
        AppState.interstitialAdUnitId = "stand-in-interstitial";
        InterstitialManager.loadAd(activity);
        shadowOf(getMainLooper()).idle();

        // hasShown starts false, so the very first request shows an ad straight away.
        request();
        assertEquals(1, InterstitialManager.shownCount);
        assertTrue(AppOpenManagerNew.suppressAppOpenAd);
        closeAd();
        assertFalse(AppOpenManagerNew.suppressAppOpenAd);

        request();
        request();
        request(); // third request, but still in the cooldown
        assertEquals(1, InterstitialManager.shownCount);
        // Moves the looper clock 30 000 ms forward, which equals cooldownMillis, so the cooldown
        // has ended for the next request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        request();
        assertEquals(2, InterstitialManager.shownCount);
        closeAd();

        // After the second show shownCount equals maxShows (2), so none of the four requests below
        // shows an ad, even with the cooldown over.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (int i = 0; i < 4; i++) {
            request();
        }
        assertEquals(2, InterstitialManager.shownCount);
    }

    @Test
    public void emptyUnitIdFailsWithErrorCodeAndNothingShows() {
        // An empty unit id makes the load fail, which sets loadFailed and writes "ADS_Failed1"
        // under the app's log tag.
        AppState.interstitialAdUnitId = "";
        InterstitialManager.loadAd(activity);
        shadowOf(getMainLooper()).idle();

        assertTrue(InterstitialManager.loadFailed);
        assertTrue(ShadowLog.getLogsForTag(AppState.appTag).stream().anyMatch(l -> l.msg.equals("ADS_Failed1")));
        // With no ad loaded, a request leaves both the ad and the show count unchanged.
        request();
        assertNull(InterstitialManager.interstitialAd);
        assertEquals(0, InterstitialManager.shownCount);
    }

    /**
     * Each request is followed by idling the looper, so a show posted to the main thread has
     * happened before the caller asserts.
     */
    private void request() {
        InterstitialManager.showAd(activity, "test");
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the close button of the most recent dialog, which is the ad that is showing.
     */
    private static void closeAd() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        shadowOf(getMainLooper()).idle();
    }
}

/*
 * Checks that the splash screen applies fetched remote config. StandInServer answers
 * "/remote-config" with a JSON body set for each test. launchSplash resets the static
 * remoteConfigInitialized flag and polls until the callback sets it again. The assertions then
 * read the values the callback copied into AppState and InterstitialManager. One test covers the
 * ad settings, and the other covers the forced-update path that opens a store page.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorronia.freeVPNproxy.booster.activity.SplashScreenActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.AppState;
import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * One server is started for the whole class; each test only swaps its response.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(StandInServer.PORT);
    }

    @After
    public void tearDown() {
        // Overrides and updateNow persist across tests, so both go back to their defaults after
        // each one.
        StandInServer.clearOverrides();
        AppState.updateNow = "no";
    }

    @Test
    public void fetchedValuesReachInterstitialManagerAndAppState() throws Exception {
        // Every value arrives as a JSON string: the unit id goes to AppState, the numbers become
        // maxShows, showInterval and cooldownMillis, and "firsttime" "true" sets hasShown.
        StandInServer.override("/remote-config", "{\"Google_inter\":\"unit-from-config\","
                + "\"ginter_max_inter_ads_show\":\"6\",\"ginter_ads_click_count\":\"3\","
                + "\"ginter_CountDownTimer\":\"1000\",\"firsttime\":\"true\"}");
        launchSplash();
        assertEquals("unit-from-config", AppState.interstitialAdUnitId);
        assertEquals(6, InterstitialManager.maxShows);
        assertEquals(3, InterstitialManager.showInterval);
        assertEquals(1000, InterstitialManager.cooldownMillis);
        assertTrue(InterstitialManager.hasShown);
    }

    @Test
    public void updateNowYesOpensTheStorePageAndClosesTheSplash() throws Exception {
        StandInServer.override("/remote-config",
                "{\"updatenow\":\"yes\",\"playstore_link\":\"https://example.com/store\"}");
        SplashScreenActivity splash = launchSplash();
        // Moves the looper clock six seconds forward, so the splash's delayed step runs and starts
        // the store intent.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/store", next.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** Starts the splash and waits until RemoteConfigCallback has applied the fetched values. */
    private static SplashScreenActivity launchSplash() throws InterruptedException {
        SplashScreenActivity.remoteConfigInitialized = false;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The fetch finishes off the main thread, so the loop sleeps and idles the looper in turn,
        // for at most 250 × 20 ms = 5 s.
        for (int i = 0; i < 250 && !SplashScreenActivity.remoteConfigInitialized; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(SplashScreenActivity.remoteConfigInitialized);
        return splash;
    }
}

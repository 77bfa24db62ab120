package com.dorronia.freeVPNproxy.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppState;
import app.core.ServerFetchTask;
import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int signalled;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        StandInServer.clearOverrides();
        AppState.serverList.clear();
        AppState.callbackHandler = null;
        SplashScreenActivity.remoteConfigInitialized = false;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart, about 10 s in all; each round idles the main
        // looper so messages posted by background work run and can change what the condition sees.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition met on the last round
        // still passes.
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }

    /** Sets the device's connection (also used by the start command). */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device appears offline; online reports a connected
        // Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void launchOpensMainWithAServerFromTheList() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> AppState.serverList.size() == 3 && SplashScreenActivity.remoteConfigInitialized);
        // After six seconds of looper time the splash is expected to have started the main screen
        // and finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Seven more seconds must bring no second start, so only one path may open the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull("main screen started twice", shadowOf(splash).getNextStartedActivity());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String name = ((TextView) main.findViewById(R.id.selected_server)).getText().toString();
        assertTrue(name, name.equals("Germany") || name.equals("Japan") || name.equals("United States"));
        assertEquals(name, main.selectedServer.getCountryname());
    }

    @Test
    public void offlineSplashShowsTheDialogAndGoesOnWhenOnline() throws Exception {
        setOnline(false);
        // With the connection down and the server list failing, the splash must show its dialog
        // and start nothing.
        StandInServer.fail("/servers", true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(splash).getNextStartedActivity());

        StandInServer.fail("/servers", false);
        setOnline(true);
        // The connectivity broadcast is what tells the splash that the device is back online.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> AppState.serverList.size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverFetchReplacesTheListAndSignalsEvenOnFailure() throws Exception {
        AppState.callbackHandler = new Handler(Looper.getMainLooper(), msg -> {
            signalled = msg.what;
            return true;
        });
        // Two fetches run at once, yet the list must end with exactly three entries, so a fetch
        // replaces the list rather than appending to it.
        new ServerFetchTask(context).execute();
        new ServerFetchTask(context).execute();
        waitFor(() -> signalled == 1 && AppState.serverList.size() == 3);
        assertEquals("Germany", AppState.serverList.get(0).getCountryname());

        signalled = 0;
        // A failing fetch must still send message 1 and leave the previous three entries in place.
        StandInServer.fail("/servers", true);
        new ServerFetchTask(context).execute();
        waitFor(() -> signalled == 1);
        assertEquals(3, AppState.serverList.size());
    }

    @Test
    public void formatBytesPicksTheLargestUnitAboveOne() {
        // 1536 / 1024 = 1.5, so KB; 1024 / 1024 is exactly 1, not above one, so it stays in Bytes;
        // 5242880 is 5 × 1024 × 1024, so 5.00 MB; zero stays 0.00 Bytes.
        assertEquals("1.50 KB", MainActivity.formatBytes(1536));
        assertEquals("1024.00 Bytes", MainActivity.formatBytes(1024));
        assertEquals("5.00 MB", MainActivity.formatBytes(5242880));
        assertEquals("0.00 Bytes", MainActivity.formatBytes(0));
    }

    @Test
    public void savedDefaultServerWinsOverARandomPick() {
        AppState.serverList.add(new Gson().fromJson("{\"countryname\":\"Germany\"}", ServerModel.class));
        // The preference holds a server as JSON; the list holds only Germany, so seeing Japan
        // proves the saved default is used instead of a pick from the list.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("DefaultServer", "{\"countryname\":\"Japan\"}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Japan", ((TextView) main.findViewById(R.id.selected_server)).getText().toString());
    }
}

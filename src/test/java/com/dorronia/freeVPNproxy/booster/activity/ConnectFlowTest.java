/*
 * Drives the main screen's switch against StandInServer, which serves the .ovpn configs and flag
 * images. Robolectric only records started services, so runStartedEngine builds and starts
 * OpenVPNService by hand. waitFor then polls while idling the main looper, until the background
 * work shows in the log view. The tests cover a connect, a confirmed disconnect, a refused remote,
 * a failed download, no network, the timer text and the state receiver's registration. setUp
 * resets the static connection state that these paths share.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import de.blinkt.openvpn.core.OpenVPNService;
import stubserver.StandInServer;

/** The main screen's switch: connect, confirmed disconnect and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ConnectFlowTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        ShadowVpnService.setPrepareResult(null); // VPN consent already given
        // These fields are static and shared with the service and other tests, so each test starts
        // from a fresh idle state.
        OpenVPNService.lastState = "";
        AppState.connectionInProgress = false;
        AppState.vpnStartTime = 0L;
        MainActivity.startingConnection = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void select(String name) {
        String base = "http://127.0.0.1:" + StandInServer.PORT + "/";
        // "United States" becomes "united-states", the flag file name the server is asked for.
        String flag = name.toLowerCase().replace(' ', '-');
        // Only the name, config URL and image URL are set; the URLs point at the local server on
        // StandInServer.PORT.
        main.selectedServer = new Gson().fromJson("{\"countryname\":\"" + name + "\",\"conUrl\":\"" + base + "ovpn/"
                + name + ".ovpn\",\"image\":\"" + base + "flags/" + flag + ".png\"}", ServerModel.class);
    }

    /**
     * Advances the looper clock, so delayed posts within the given time run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while background threads work, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 500 × 20 ms = 10 s before the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean logIs(String text) {
        // getText returns a CharSequence, so contentEquals compares the text rather than the
        // object.
        return text.contentEquals(main.logView.getText());
    }

    /** Robolectric only records started services; this runs the one OpenVpnApi started. */
    private void runStartedEngine() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedService() != null);
        // The recorded intent is handed to a real service instance, which is created and then
        // given one start command.
        Robolectric.buildService(OpenVPNService.class, app.getNextStartedService()).create().startCommand(0, 1);
    }

    private void connect() throws InterruptedException {
        select("United States"); // the config URL has a space in it
        main.switchButton.performClick();
        runStartedEngine();
        waitFor(() -> logIs("Connected"));
    }

    @Test
    public void connectReachesConnectedAndOpensConnectDetail() throws Exception {
        connect();
        // A count above zero shows traffic was counted, and the view shows the same figure in
        // formatBytes form.
        assertTrue(main.downloadBytes > 0);
        assertEquals(MainActivity.formatBytes(main.downloadBytes), main.byteInView.getText().toString());
        waitFor(() -> AppState.ipLocation != null);
        // The detail screen is started after a short delay, so the clock is moved 300 ms forward
        // before the intent is read.
        idle(300);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectDetailActivity.class.getName(), next.getComponent().getClassName());

        ConnectDetailActivity detail = Robolectric.buildActivity(ConnectDetailActivity.class, next).setup().get();
        assertEquals("United States", detail.serverNameText.getText().toString()); // from the saved DefaultServer
        assertEquals("127.0.0.1", detail.ipText.getText().toString());
        assertEquals(AppState.ipLocation.countryName, detail.locationText.getText().toString());
        waitFor(() -> detail.flagIcon.getDrawable() instanceof BitmapDrawable); // the server's flag, not the layout's shape
    }

    @Test
    public void confirmedDisconnectOpensDetailWithStoredFigures() throws Exception {
        connect();
        idle(300);
        // Removes the ConnectDetailActivity intent from the queue, so the next one read is the
        // disconnect detail.
        shadowOf(main).getNextStartedActivity(); // ConnectDetailActivity
        // The byte counts are read before the disconnect and compared with what the disconnect
        // detail screen shows.
        long down = main.downloadBytes;
        long up = main.uploadBytes;
        main.switchButton.performClick();
        // Confirms the disconnect dialog; without this click nothing is disconnected.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        waitFor(() -> logIs("Disconnected"));
        idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisConnectDetailActivity.class.getName(), next.getComponent().getClassName());

        DisConnectDetailActivity detail = Robolectric.buildActivity(DisConnectDetailActivity.class, next).setup().get();
        assertEquals(main.totalTime, detail.durationText.getText().toString());
        assertTrue(down > 0 && up > 0);
        assertEquals(MainActivity.formatBytes(down), detail.downloadSpeedText.getText().toString());
        assertEquals(MainActivity.formatBytes(up), detail.uploadSpeedText.getText().toString());
    }

    @Test
    public void unreachableRemoteGivesTheSwitchBack() throws Exception {
        int port;
        // The socket is bound to get a free loopback port and then closed, so nothing listens and
        // a connection to it is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        select("Nowhere");
        // A config named after the server is placed in the cache dir, with its remote pointing at
        // the closed port.
        Files.write(new File(main.getCacheDir(), "Nowhere.ovpn").toPath(), ("remote 127.0.0.1 " + port + "\n").getBytes());
        main.switchButton.performClick();
        // The flag is set as soon as the switch is clicked, before the engine runs.
        assertTrue(AppState.connectionInProgress);
        runStartedEngine();
        waitFor(() -> logIs("Disconnected"));
        idle(500);
        assertFalse(main.isConnected);
        assertFalse(AppState.connectionInProgress);
        // After the failure the switch can be clicked again and no connection is left in progress.
        assertTrue(main.switchButton.isClickable());
    }

    @Test
    public void failedDownloadLeavesNoFileAndAllowsAnother() throws Exception {
        select("Atlantis"); // the server answers 404
        main.switchButton.performClick();
        // The download flag clears when the request finishes, whether it succeeded or failed.
        waitFor(() -> !main.configDownloading);
        assertFalse(new File(main.getCacheDir(), "Atlantis.ovpn").exists());
        // No service was started, so a failed download never reaches the engine.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void noInternetOnlyShowsAToast() {
        select("Germany");
        // With no active network the click only shows a toast; nothing is downloaded and no
        // service starts.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.switchButton.performClick();
        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.configDownloading);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void timerShowsElapsedTimeAsHoursMinutesSeconds() {
        main.isConnected = true;
        // 3 725 000 ms is 1 h 2 min 5 s, which the timer shows as "01:02:05".
        AppState.vpnStartTime = System.currentTimeMillis() - 3725000L;
        main.timerHandler.sendEmptyMessage(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:02:05", main.timerView.getText().toString());
    }

    @Test
    public void statesReachOnlyALiveReceiverRegisteredForThem() {
        LocalBroadcastManager registry = LocalBroadcastManager.getInstance(main);
        controller.pause().resume(); // the screen left and back: still one record, one delivery
        // After pause and resume the action still has exactly one receiver record, not two.
        assertEquals(1, registry.actions.get("connectionState").size());
        // sendBroadcast returns false when no receiver is registered for the action.
        assertFalse(registry.sendBroadcast(new Intent("other").putExtra("state", "WAIT")));
        registry.sendBroadcast(new Intent("connectionState").putExtra("state", "AUTH"));
        assertFalse(logIs("Authenticating..")); // delivered later, on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logIs("Authenticating.."));
        registry.sendBroadcast(new Intent("connectionState").putExtra("state", "WAIT"));
        controller.pause().stop().destroy(); // unregisters before the delivery runs
        shadowOf(Looper.getMainLooper()).idle();
        // The WAIT state never reached the destroyed screen, so the log still shows the AUTH text.
        assertTrue(logIs("Authenticating.."));
    }
}

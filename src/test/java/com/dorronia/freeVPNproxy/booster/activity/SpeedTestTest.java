package com.dorronia.freeVPNproxy.booster.activity;

import static com.dorronia.freeVPNproxy.booster.activity.LaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        StandInServer.clearOverrides();
    }

    @After
    public void tearDown() {
        StandInServer.clearOverrides();
    }

    private static double number(Activity activity, int id) {
        // Parses the view's text as a number, so the screen must show bare numbers, with the unit
        // only in the dialog.
        return Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString());
    }

    /** Starts the screen, taps Start and waits for the result dialog. */
    private static SpeedTestActivity runTest() throws Exception {
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        screen.findViewById(R.id.startButton).performClick();
        waitFor(() -> screen.resultDialog != null && screen.resultDialog.isShowing());
        return screen;
    }

    @Test
    public void runEndsInTheResultDialog() throws Exception {
        SpeedTestActivity screen = runTest();
        assertTrue(number(screen, R.id.pingTextView) > 0);
        assertTrue(number(screen, R.id.downloadTextView) > 0);
        assertTrue(number(screen, R.id.uploadTextView) > 0);
        String download = ((TextView) screen.findViewById(R.id.downloadTextView)).getText().toString();
        // The dialog repeats the screen's download figure with " Mbps" appended.
        assertEquals(download + " Mbps", ((TextView) screen.resultDialog.findViewById(R.id.tv_download)).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your Internet Connection is"));
        // The Start button is enabled again once the run ends.
        assertTrue(screen.findViewById(R.id.startButton).isEnabled());

        screen.resultDialog.findViewById(R.id.btn_yes1).performClick();
        assertFalse(screen.resultDialog.isShowing());
    }

    @Test
    public void nearestHostIsTested() throws Exception {
        // Berlin client; Munich (index 1) is nearest and the only host that answers.
        String dead = "\"url\":\"http://127.0.0.1:1/speedtest/upload\",\"host\":\"127.0.0.1:1\"";
        // Distances from the client at 52.52, 13.40: Munich is about 4.4 degrees of latitude and
        // 1.8 of longitude away, Madrid about 12 and 17, Tokyo about 17 and 126.
        StandInServer.override("/speedtest/hosts", "{\"client\":{\"lat\":\"52.52\",\"lon\":\"13.40\"},\"hosts\":["
                + "{\"lat\":\"35.68\",\"lon\":\"139.69\",\"id\":\"1\"," + dead + "},"
                + "{\"lat\":\"48.13\",\"lon\":\"11.57\",\"id\":\"2\",\"url\":\"{base}speedtest/upload\",\"host\":\"{host}\"},"
                + "{\"lat\":\"40.41\",\"lon\":\"-3.70\",\"id\":\"3\"," + dead + "}]}");
        SpeedTestActivity screen = runTest();
        assertTrue(number(screen, R.id.downloadTextView) > 0);
        assertTrue(number(screen, R.id.uploadTextView) > 0);
    }

    @Test
    public void uploadShowsTheFinalRate() throws Exception {
        // This host answers an upload 500 ms after it has read it: 2000000 bytes then take at
        // least 0.5 s, at most 32 Mbps, far below the rate while the bytes go out.
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/", ex -> {
            // The body is read in full before answering, so the 500 ms starts only after the whole
            // upload has arrived.
            ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("POST")) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
            }
            // Every request, GET or POST, gets 100000 zero bytes, so downloads also have data to
            // time.
            ex.sendResponseHeaders(200, 100000);
            ex.getResponseBody().write(new byte[100000]);
            ex.close();
        });
        host.start();
        String address = "127.0.0.1:" + host.getAddress().getPort();
        StandInServer.override("/speedtest/hosts", "{\"client\":{\"lat\":\"52.52\",\"lon\":\"13.40\"},\"hosts\":[{\"lat\":\"48.13\","
                + "\"lon\":\"11.57\",\"id\":\"1\",\"url\":\"http://" + address + "/speedtest/upload\",\"host\":\"" + address + "\"}]}");
        try {
            SpeedTestActivity screen = runTest();
            double upload = number(screen, R.id.uploadTextView);
            assertTrue(upload > 0 && upload <= 32);
        } finally {
            // The host is stopped even when the run or the bound fails, freeing its port.
            host.stop(0);
        }
    }

    @Test
    public void missingHostListEndsInTheSnackbar() throws Exception {
        StandInServer.fail("/speedtest/hosts", true);
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        View start = screen.findViewById(R.id.startButton);
        start.performClick();
        // Start stays disabled while the failed run goes on.
        assertFalse(start.isEnabled());
        Thread run = null;
        // Busy-loops until some thread's stack holds a TestRunnable frame, and takes that thread
        // as the run.
        while (run == null) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : entry.getValue()) {
                    if (frame.getClassName().equals(TestRunnable.class.getName())) {
                        run = entry.getKey();
                    }
                }
            }
        }
        // Stands in for the first 590 of the 600 waits: each interrupt ends one 100 ms sleep early.
        // The last ten run out untouched, so the limit has to be checked outside the catch.
        for (int i = 0; i < 590; i++) {
            // After each interrupt the loop spins until the flag clears, so the run has taken that
            // interrupt before the next one is sent and no two fall on the same wait.
            run.interrupt();
            while (run.isInterrupted()) {
                Thread.onSpinWait();
            }
        }
        // The run is expected to end by re-enabling Start and toasting this message.
        waitFor(start::isEnabled);
        assertEquals("Check Internet connection and try Again", ShadowToast.getTextOfLatestToast());
    }
}

package com.dorronia.freeVPNproxy.booster.activity;

import static com.dorronia.freeVPNproxy.booster.activity.LaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.api.IPLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.core.AppState;
import app.core.IpFetchTask;
import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyIpTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        StandInServer.clearOverrides();
        AppState.serverList.clear();
        AppState.ipLocation = null;
        AppState.callbackHandler = null;
    }

    /**
     * Reads a view's text by id; the view must exist on the activity and be a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myIpScreenShowsTheLookup() throws Exception {
        MyIPInfoActivity screen = Robolectric.buildActivity(MyIPInfoActivity.class).setup().get();
        waitFor(() -> text(screen, R.id.txt_ip_address).equals("127.0.0.1"));
        assertEquals("Germany", text(screen, R.id.txt_location));
        assertEquals("52.52", text(screen, R.id.txt_latitude));
        assertEquals("13.405", text(screen, R.id.txt_longitude));
        assertEquals("49", text(screen, R.id.txt_calling_code));
        assertEquals("Europe/Berlin", text(screen, R.id.txt_timezone));
        // The shown time is the current time in the looked-up timezone; a skew under 60 s allows
        // for the time the test itself takes.
        LocalDateTime shown = LocalDateTime.parse(text(screen, R.id.tv_current_time),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Duration skew = Duration.between(shown, LocalDateTime.now(ZoneId.of("Europe/Berlin")));
        assertTrue(skew.toString(), skew.abs().getSeconds() < 60);
    }

    @Test
    public void failedLookupShowsZerosOrKeepsTheOldIp() throws Exception {
        StandInServer.fail("/ipinfo", true);
        // With no cached location, a failed lookup leaves the main screen showing 0.0.0.0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(main, R.id.tv_ip_address).equals("0.0.0.0"));

        IPLocation old = new IPLocation();
        old.ip = "10.1.2.3";
        AppState.ipLocation = old;
        // A failed lookup must keep the cached object itself, not a copy or a blank, and show its
        // address.
        new IpFetchTask(main).execute();
        waitFor(() -> text(main, R.id.tv_ip_address).equals("10.1.2.3"));
        assertSame(old, AppState.ipLocation);
    }
}

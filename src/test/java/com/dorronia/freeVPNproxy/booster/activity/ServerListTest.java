package com.dorronia.freeVPNproxy.booster.activity;

import static com.dorronia.freeVPNproxy.booster.activity.LaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core.AppState;
import app.core.ServerFetchTask;
import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        StandInServer.clearOverrides();
        AppState.serverList.clear();
        AppState.callbackHandler = null;
    }

    private void fetchServers() throws Exception {
        new ServerFetchTask(context).execute();
        waitFor(() -> AppState.serverList.size() == 3);
    }

    private SelectCountryActivity open() {
        return Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
    }

    private View row(SelectCountryActivity screen, int position) {
        // Rows are read straight from the list view, so position 1 is the second row, Japan here.
        return screen.serverList.getChildAt(position);
    }

    @Test
    public void pickedServerIsShownAndConnectedOnMain() throws Exception {
        fetchServers();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.server_btnClick).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Request code 2 is what the server button uses for the selection screen.
        assertEquals(2, request.requestCode);

        SelectCountryActivity screen = Robolectric.buildActivity(SelectCountryActivity.class, request.intent).setup().get();
        row(screen, 1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The result is handed back by hand with the same request intent, as the device would on
        // return.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("Japan", ((TextView) main.findViewById(R.id.selected_server)).getText().toString());
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        // Picking a server leads main to a second request, code 1; answering it with RESULT_OK
        // must end in isConnected.
        assertEquals(1, consent.requestCode);
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        waitFor(() -> main.isConnected);
    }

    @Test
    public void searchFiltersByCountryName() throws Exception {
        fetchServers();
        SelectCountryActivity screen = open();
        assertEquals(3, screen.adapter.getItemCount());
        // Matching ignores case and the trailing space: "AN " keeps Germany and Japan, with Japan
        // second.
        screen.searchInput.setText("AN ");
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Japan", screen.adapter.items.get(1).getCountryname());
        screen.searchInput.setText(" uni");
        assertEquals(2, screen.adapter.getItemCount());
        screen.searchInput.setText("uni");
        // "uni" leaves only United States, in the first row.
        assertEquals("United States", ((TextView) row(screen, 0).findViewById(R.id.tv_country)).getText().toString());
        assertEquals(1, screen.adapter.getItemCount());
        // An empty query brings back all three.
        screen.searchInput.setText("");
        assertEquals(3, screen.adapter.getItemCount());

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void retryAfterAnEmptyListFetchesAgain() throws Exception {
        StandInServer.fail("/servers", true);
        SelectCountryActivity screen = open();
        // With the fetch failing and the list empty, the no-data layout shows as soon as the
        // screen opens.
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());

        screen.retryButton.performClick();
        // Retry shows the loading bar at once and hides it when the fetch ends, here still with no
        // data.
        assertEquals(View.VISIBLE, screen.loadingBar.getVisibility());
        waitFor(() -> screen.loadingBar.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());

        StandInServer.fail("/servers", false);
        screen.retryButton.performClick();
        waitFor(() -> screen.noDataLayout.getVisibility() == View.INVISIBLE);
        assertEquals(3, screen.adapter.getItemCount());
        assertEquals("Germany", ((TextView) row(screen, 0).findViewById(R.id.tv_country)).getText().toString());
    }

    @Test
    public void offlineShowsNoDataAndTypingOnlyToasts() throws Exception {
        fetchServers();
        // The list is already filled, yet going offline after the fetch must still show the
        // no-data layout.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SelectCountryActivity screen = open();
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());
        screen.searchInput.setText("ger");
        // Typing while offline only toasts.
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
        // Back online, typing shows the list.
        LaunchTest.setOnline(true);
        // Once online, typing alone brings the list back, already filtered to Japan.
        screen.searchInput.setText("ja");
        assertEquals(View.INVISIBLE, screen.noDataLayout.getVisibility());
        assertEquals("Japan", screen.adapter.items.get(0).getCountryname());
    }
}

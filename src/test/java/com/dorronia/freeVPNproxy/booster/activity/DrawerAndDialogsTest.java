/*
 * Checks the main screen's navigation drawer and its exit dialog. setUp resets the static isPaused
 * flag and starts the activity against StandInServer. The click and back helpers idle the main
 * looper after acting, so posted work has run before each assertion. The drawer test checks that
 * an item closes the drawer and starts its screen, and that Back with the drawer open only closes
 * it. The dialog test walks through the No, Rate and Yes buttons in turn.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.dorronia.freeVPNproxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.StandInServer;

/** The main screen's drawer items and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndDialogsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        // isPaused is static; the exit dialog sets it, so a value left by an earlier test would
        // skew the checks.
        MainActivity.isPaused = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(int id) {
        main.exitDialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeOpensDrawerAndItemClosesItAndStartsScreen() {
        // The home item opens the drawer on the start side.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        // Choosing an item both closes the drawer and starts MyIPInfoActivity.
        main.findViewById(R.id.nav_my_ip).performClick();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyIPInfoActivity.class.getName(), next.getComponent().getClassName());

        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        back(); // Back with the drawer open only closes it
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.exitDialog.isShowing());
    }

    @Test
    public void exitDialogButtons() {
        // Back with the drawer closed shows the exit dialog and sets isPaused.
        back();
        assertTrue(main.exitDialog.isShowing());
        assertTrue(MainActivity.isPaused);
        // No dismisses the dialog, clears isPaused and keeps the activity running.
        click(R.id.btn_no1);
        assertFalse(main.exitDialog.isShowing());
        assertFalse(MainActivity.isPaused);
        assertFalse(main.isFinishing());

        back();
        // Rate dismisses the dialog and opens the market link for this package.
        click(R.id.btn_rate1);
        assertFalse(main.exitDialog.isShowing());
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        back();
        // Yes finishes the activity.
        click(R.id.btn_yes1);
        assertTrue(main.isFinishing());
    }
}

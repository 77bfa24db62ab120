/*
 * Checks the rating dialog shown when ConnectDetailActivity is opened with AppState.connectCount
 * at connectLimit. High ratings go to the store link, low ones ask for feedback, and either way
 * AppState.rateKey is saved in the SHARED_PREF preferences so the dialog is not offered again.
 * setUp puts the count at the limit, clears RateDialogHelper.isShowing and empties those
 * preferences, so every test starts unrated. openOnLimitVisit comes first in each test, as it
 * opens the screen and hands back the dialog.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dorronia.freeVPNproxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppState;
import stubserver.StandInServer;
import util.RateDialogHelper;

/** The rating dialog on ConnectDetailActivity's limit visit. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(StandInServer.PORT);
        // Opening the screen raises the count from 3 to 4, which openOnLimitVisit checks.
        AppState.connectCount = 3;
        AppState.connectLimit = 3;
        RateDialogHelper.isShowing = false;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    private Dialog openOnLimitVisit() {
        Robolectric.buildActivity(ConnectDetailActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(4, AppState.connectCount);
        assertTrue(RateDialogHelper.isShowing);
        return dialog;
    }

    private static boolean shown(Dialog dialog, int id) {
        // Visibility is read on the view itself, so a view inside a hidden parent still counts as
        // shown here.
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void fiveStarsOpenStoreAndAreNotAskedAgain() {
        Dialog dialog = openOnLimitVisit();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertTrue(shown(dialog, R.id.rate_submit_layout));
        assertFalse(shown(dialog, R.id.feedback_layout));
        dialog.findViewById(R.id.button).performClick();
        // Idling lets the dismissal and the store start run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(RateDialogHelper.isShowing);
        assertTrue(prefs.getBoolean(AppState.rateKey, false));
        // The store is opened through an intent whose data is AppState.playstoreLink, started on
        // the application.
        assertEquals(AppState.playstoreLink,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The count is put back at the limit for a second visit; with rateKey saved, the
        // shown-dialog list must still hold only the first rating dialog.
        AppState.connectCount = AppState.connectLimit;
        Robolectric.buildActivity(ConnectDetailActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().stream() // rated: no second rating dialog
                .filter(d -> d.findViewById(R.id.ratingBar) != null).count());
    }

    @Test
    public void lowRatingAsksFeedbackAndEmptyFeedbackShowsError() {
        Dialog dialog = openOnLimitVisit();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        assertFalse(shown(dialog, R.id.rate_submit_layout));
        assertTrue(shown(dialog, R.id.feedback_layout));
        assertTrue(shown(dialog, R.id.feeback_layout_submit));

        // Submitting empty feedback shows the error, keeps the dialog up and saves nothing.
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(shown(dialog, R.id.text_error));
        assertTrue(dialog.isShowing());
        assertFalse(prefs.getBoolean(AppState.rateKey, false));

        ((EditText) dialog.findViewById(R.id.feedback)).setText("Slow servers");
        // Typing clears the error before any submit.
        assertFalse(shown(dialog, R.id.text_error));
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean(AppState.rateKey, false));
    }
}

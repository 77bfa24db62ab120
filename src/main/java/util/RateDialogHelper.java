/*
 * A shared holder: each dialog has one instance carrying the Context, the Dialog and its views as
 * public fields. Each listener in this package receives the holder in its constructor and reads
 * those fields when it fires, so the fields must be assigned before any listener runs, or the
 * listener meets null. saveRated stores the flag through SharedPreferences.apply.
 */
package util;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.core.AppState;

/**
 * Holds the rating dialog and its views. ConnectDetailActivity builds the dialog and fills these
 * fields; the listeners in this package act on them.
 */
public class RateDialogHelper {
    /** True while a rating dialog is on screen; RateDismissListener clears it. */
    public static boolean isShowing;

    public Context context;
    public Dialog dialog;
    public TextView notNowText;
    public EditText feedbackInput;
    public TextView titleText;
    public TextView messageText;
    public TextView shareText;
    public TextView submitText;
    public TextView errorText;
    /** The feedback box; shown for ratings below four stars. */
    public LinearLayout feedbackLayout;
    /** The "Share" / "Submit" row that goes with the feedback box. */
    public LinearLayout feedbackSubmitLayout;
    /** The "Not now" / "Rate" row; shown at first and for four or five stars. */
    public LinearLayout rateSubmitLayout;
    public ImageView emojiIcon;
    public RatingBar ratingBar;

    public RateDialogHelper(Context context) {
        this.context = context;
    }

    /** Stores the rated flag, so ConnectDetailActivity no longer offers the dialog. */
    public void saveRated() {
        // apply writes to disk in the background while the in-memory value updates at once, so a
        // read right after sees true.
        context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit()
                .putBoolean(AppState.rateKey, true).apply();
    }
}

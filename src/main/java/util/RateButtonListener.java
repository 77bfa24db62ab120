/*
 * Reads the rating from the one-element array it shares with RatingChangeListener, which writes it
 * on every change, and acts only at four stars or more.
 */
package util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppState;

/**
 * The "Rate" button. With four or five stars it opens the store page, stores the rated flag and
 * closes the dialog; with no rating yet it does nothing.
 */
public class RateButtonListener implements View.OnClickListener {
    public final RateDialogHelper helper;
    public final float[] rateValue;

    public RateButtonListener(RateDialogHelper helper, float[] rateValue) {
        this.helper = helper;
        this.rateValue = rateValue;
    }

    @Override
    public void onClick(View v) {
        // A rating of 3.5 falls short, so the tap is ignored.
        if (rateValue[0] >= 4) {
            helper.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.playstoreLink)));
            helper.saveRated();
            helper.dialog.dismiss();
        }
    }
}

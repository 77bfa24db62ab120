/*
 * Writes each new rating into the float[1] shared with RateButtonListener, then switches the
 * dialog's rows. The three setVisibility calls keep exactly one action row visible.
 */
package util;

import android.view.View;
import android.widget.RatingBar;

import com.dorronia.freeVPNproxy.R;

/**
 * Keeps the latest rating in the shared box and shows the matching emoji. Four or five stars
 * keep the "Not now" / "Rate" row; fewer stars swap it for the feedback box and its row.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateDialogHelper helper;
    public final float[] rateValue;

    public RatingChangeListener(RateDialogHelper helper, float[] rateValue) {
        this.helper = helper;
        this.rateValue = rateValue;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        rateValue[0] = rating;
        // Example: 3.5 stars makes good false, which shows the sad emoji and the feedback rows;
        // 4.0 shows the Rate row.
        boolean good = rating >= 4;
        helper.emojiIcon.setImageResource(good ? R.drawable.emoji_happy : R.drawable.emoji_sad);
        helper.rateSubmitLayout.setVisibility(good ? View.VISIBLE : View.GONE);
        helper.feedbackLayout.setVisibility(good ? View.GONE : View.VISIBLE);
        helper.feedbackSubmitLayout.setVisibility(good ? View.GONE : View.VISIBLE);
    }
}

/*
 * Dismisses the helper's dialog, which in turn runs any dismiss listener attached to it, such as
 * RateDismissListener.
 */
package util;

import android.view.View;

/** "Not now": closes the dialog without storing the rated flag. */
public class RateNotNowListener implements View.OnClickListener {
    public final RateDialogHelper helper;

    public RateNotNowListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.dialog.dismiss();
    }
}

/*
 * Clears the static isShowing flag whenever the dialog goes away, whether through Not now, Rate,
 * Submit or a cancel.
 */
package util;

import android.content.DialogInterface;

public class RateDismissListener implements DialogInterface.OnDismissListener {
    public final RateDialogHelper helper;

    public RateDismissListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        RateDialogHelper.isShowing = false;
    }
}

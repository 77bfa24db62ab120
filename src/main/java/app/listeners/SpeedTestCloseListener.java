/*
 * Closes the speed test result dialog when the close view is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorronia.freeVPNproxy.booster.activity.SpeedTestActivity;

public class SpeedTestCloseListener implements View.OnClickListener {
    public final SpeedTestActivity activity;
    public SpeedTestCloseListener(SpeedTestActivity speedTestActivity) {
        this.activity = speedTestActivity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = activity.resultDialog;
        // The null and isShowing checks turn the tap into a no-op if the dialog was never created
        // or is already closed.
        if (dialog != null && dialog.isShowing()) {
            activity.resultDialog.dismiss();
        }
    }
}

/*
 * Closes the activity's exit dialog on tap and leaves the app running. exitDialog must already
 * exist, since it is dereferenced without a null check.
 */
package app.listeners;

import android.view.View;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}

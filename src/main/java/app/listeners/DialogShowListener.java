/*
 * Sets the static MainActivity.isPaused flag when a dialog appears, so it stays true until
 * DialogDismissListener clears it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public DialogShowListener(MainActivity activity) {
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        MainActivity.isPaused = true;
    }
}

/*
 * Clears the shared static MainActivity.isPaused flag whenever a dialog closes, undoing what
 * DialogShowListener sets on show. The constructor argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public DialogDismissListener(MainActivity activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        MainActivity.isPaused = false;
    }
}

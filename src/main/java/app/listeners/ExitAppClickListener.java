/*
 * Confirms leaving the app from the exit dialog: it closes the dialog, then finishes this activity
 * and every activity below it in the same task.
 */
package app.listeners;

import android.view.View;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;

public class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        // The flag is static, so it is still set after these activities have finished.
        AppOpenManagerNew.suppressAppOpenAd = true;
        activity.finish();
        activity.finishAffinity();
    }
}

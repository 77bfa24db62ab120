/*
 * Opens this app's store page from the exit dialog. It first tries a market: link. If no installed
 * app can handle that link, it opens the web address of the same page. The dialog is cancelled
 * afterwards in both cases.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Uri marketUri;
        try {
            marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (ActivityNotFoundException activityNotFoundException) {
            activityNotFoundException.printStackTrace();
            // This call runs only when the market: intent threw ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // cancel() rather than dismiss() means any cancel listener on the dialog runs too, before
        // the dismiss listeners.
        activity.exitDialog.cancel();
    }
}

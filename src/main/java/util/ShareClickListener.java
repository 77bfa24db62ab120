/*
 * Builds a text/plain ACTION_SEND with the app name as subject and a line naming the app and
 * AppState.playstoreLink as text, then starts it through a chooser from the helper's Context.
 */
package util;

import android.content.Intent;
import android.view.View;

import com.dorronia.freeVPNproxy.R;

import app.core.AppState;

/** "Share": opens the share chooser with the app's store link; the dialog stays open. */
public class ShareClickListener implements View.OnClickListener {
    public final RateDialogHelper helper;

    public ShareClickListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        String appName = helper.context.getResources().getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, "Try " + appName + ": " + AppState.playstoreLink);
        // The chooser asks the user to pick a target each time instead of using a saved default.
        helper.context.startActivity(Intent.createChooser(intent, "Share Using"));
    }
}

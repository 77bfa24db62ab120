/*
 * Starts one speed test run per tap. When AppState.isOnline reports a connection, it disables and
 * selects the button, shows a toast and the loading animation, and makes sure a host handler
 * exists. It then launches a TestRunnable on a new thread; otherwise it only shows a toast. Every
 * runnable of the run reaches the activity, button and format through this object's fields.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorronia.freeVPNproxy.booster.model.GetSpeedTestHostsHandler;

import app.core.AppState;

import java.text.DecimalFormat;

public class StartClickListener implements View.OnClickListener {
    public final SpeedTestActivity activity;
    public final LinearLayout layout;
    public final DecimalFormat format;

    public StartClickListener(SpeedTestActivity speedTestActivity, LinearLayout layout, DecimalFormat format) {
        this.activity = speedTestActivity;
        this.layout = layout;
        this.format = format;
    }

    @Override
    public void onClick(View view) {
        if (AppState.isOnline(activity)) {
            // Disabling the button blocks a second run until ShowResultsRunnable or
            // SnackbarErrorRunnable enables it again.
            layout.setEnabled(false);
            layout.setSelected(true);
            Toast.makeText(activity,
                    "Please Wait While Testing..",
                    Toast.LENGTH_SHORT).show();
            this.activity.loadingView.setVisibility(View.VISIBLE);
            this.activity.loadingView.playAnimation();
            // hostsHandler is null after a timed-out run, so a new fetch starts here; an existing
            // one, finished or not, is reused.
            if (this.activity.hostsHandler == null) {
                this.activity.hostsHandler = new GetSpeedTestHostsHandler();
                this.activity.hostsHandler.start();
            }

            //take the download and upload test on another thread
            Thread thread1 = new Thread(new TestRunnable(this));
            thread1.start();
        } else {
            Toast.makeText(activity, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

}

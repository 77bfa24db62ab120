/*
 * Holds a MainActivity reference in a form that ConfigDownloadTask accepts as its activity
 * callback.
 */
package app.listeners;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

import app.core.ConfigDownloadTask;

public class ActivityHolder implements ConfigDownloadTask.ActivityCallback {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * Reacts to a boolean state on the splash screen. On true it sets the static shouldNavigate flag,
 * once. If the shared server list exists but is empty, it also pushes back the pending splash
 * launch and starts a server fetch. On false it clears the flag so that the next true call is
 * handled again.
 */
package app.listeners;

import android.os.Handler;

import com.dorronia.freeVPNproxy.booster.activity.SplashScreenActivity;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import app.callbacks.BooleanCallback;
import app.core.AppState;
import app.core.ServerFetchTask;

import java.util.ArrayList;

public class SplashLoadCallback implements BooleanCallback {
    public final SplashScreenActivity activity;

    public SplashLoadCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean bool) {
        if (bool) {
            // shouldNavigate acts as a once-only guard: repeated true calls do nothing until a
            // false call resets it.
            if (!SplashScreenActivity.shouldNavigate) {
                SplashScreenActivity.shouldNavigate = true;
                ArrayList<ServerModel> serverList = AppState.serverList;
                // The reschedule and fetch happen only for an existing, empty list; a null or
                // filled list leaves the launch timing as it was.
                if (serverList != null && serverList.isEmpty()) {
                    Handler handler = activity.splashHandler;
                    // Both the handler and the runnable must exist, or there is no pending launch
                    // to move; the fetch still starts either way.
                    if (handler != null && activity.splashRunnable != null) {
                        // Restarts the pending splash launch 6000 ms (6 s) from now, independent
                        // of when the fetch completes.
                        handler.removeCallbacks(activity.splashRunnable);
                        handler.postDelayed(activity.splashRunnable, 6000L);
                    }
                    new ServerFetchTask(activity).execute();
                }
            }
        } else {
            SplashScreenActivity.shouldNavigate = false;
        }
    }
}

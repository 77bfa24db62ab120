/*
 * Starts a server fetch for MainActivity when told the state is true and the shared server list
 * exists but holds no entries.
 */
package app.listeners;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import app.callbacks.BooleanCallback;
import app.core.AppState;
import app.core.ServerFetchTask;

import java.util.ArrayList;

public class ServerLoadCallback implements BooleanCallback {
    public final MainActivity activity;
    public ServerLoadCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStateChanged(boolean bool) {
        if (bool) {
            ArrayList<ServerModel> serverList = AppState.serverList;
            // A null list is skipped just like a filled one, so no fetch starts until the list has
            // been created.
            if (serverList != null && serverList.isEmpty()) {
                new ServerFetchTask(activity).execute();
            }
        }
    }
}

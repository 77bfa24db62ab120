/*
 * Runs the lookup on a background thread through ServerFetchTask.fetch and Gson, then reports on
 * the main thread. The listener is the activity captured at construction, and the callbacks go to
 * that same object.
 */
package app.core;

import android.app.Activity;
import android.os.AsyncTask;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.api.IPLocation;
import com.google.gson.Gson;

/**
 * Looks up the device's public IP and its location. On success the answer replaces
 * AppState.ipLocation and the listener's onIpInfoReceived runs on the main thread; on failure the
 * previous location stays and onIpInfoFailed runs.
 */
public class IpFetchTask extends AsyncTask<String, Void, IPLocation> {
    public final IpFetchListener listener;
    public final String url;

    /** The activity has to implement IpFetchListener. */
    public IpFetchTask(Activity activity) {
        // The cast happens at construction, so an activity that lacks IpFetchListener fails here
        // with ClassCastException rather than later.
        listener = (IpFetchListener) activity;
        url = activity.getString(R.string.base_url) + "ipinfo";
    }

    @Override
    protected IPLocation doInBackground(String... strings) {
        try {
            return new Gson().fromJson(ServerFetchTask.fetch(url), IPLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(IPLocation location) {
        if (location != null) {
            AppState.ipLocation = location;
            listener.onIpInfoReceived();
        } else {
            listener.onIpInfoFailed();
        }
    }

    public interface IpFetchListener {
        void onIpInfoReceived();

        void onIpInfoFailed();
    }
}

/*
 * Fetches and parses the list on a background thread and applies it on the main thread, so
 * AppState.serverList is changed only there. fetch is the shared blocking GET helper that
 * IpFetchTask and GetSpeedTestHostsHandler also use, so it must run off the main thread.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Downloads the server list and puts it in AppState.serverList, replacing what was there. A
 * failed fetch keeps the old list. Either way AppState.callbackHandler, when set, gets message 1.
 */
public class ServerFetchTask extends AsyncTask<Void, Void, ServerModel[]> {
    public final String url;

    public ServerFetchTask(Context context) {
        url = context.getString(R.string.base_url) + "servers";
    }

    @Override
    protected ServerModel[] doInBackground(Void... voids) {
        try {
            // The endpoint must answer with a JSON array of server objects; any exception becomes
            // null, so the old list survives.
            return new Gson().fromJson(fetch(url), ServerModel[].class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ServerModel[] servers) {
        if (servers != null) {
            // The list is cleared and refilled in place rather than replaced, so code holding the
            // same list object sees the new servers.
            AppState.serverList.clear();
            AppState.serverList.addAll(Arrays.asList(servers));
        }
        if (AppState.callbackHandler != null) {
            // The message is sent on both outcomes, so the receiver cannot tell success from
            // failure by the message alone.
            AppState.callbackHandler.sendEmptyMessage(1);
        }
    }

    /** Reads the whole answer of a GET as text; any status but 200 is an IOException. */
    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 10 s to connect and 10 s per blocking read, so a stalled server fails in bounded time
        // instead of hanging the task.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // getResponseCode sends the request; only 200 passes, so a 204 or an unfollowed 3xx
            // both throw.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Loops while read returns a positive count; read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            // disconnect runs in finally, so the connection is released on the error path as well.
            connection.disconnect();
        }
    }
}

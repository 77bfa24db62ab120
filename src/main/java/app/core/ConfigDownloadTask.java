/*
 * Runs one HTTP GET with OkHttp on a background thread, streams the body into outPath, then
 * returns to the main thread in onPostExecute. The activity's configDownloading flag is cleared
 * there after both success and failure. The params passed to execute are ignored; the URL and the
 * output path come from the constructor.
 */
package app.core;

import android.os.AsyncTask;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

import app.listeners.ActivityHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a server's .ovpn config to the given path. When it ends it clears
 * activity.configDownloading; after a successful download it connects through the callback's
 * activity, and after a failed one it deletes whatever part of the file was written.
 */
public class ConfigDownloadTask extends AsyncTask<String, Void, Boolean> {

    /** Marks the object that carries the activity to connect; it declares nothing. */
    public interface ActivityCallback {
    }

    private final MainActivity activity;
    private final String url;
    private final String outPath;
    private final ActivityCallback callback;

    public ConfigDownloadTask(MainActivity activity, String url, String outPath, ActivityCallback callback) {
        this.activity = activity;
        this.url = url;
        this.outPath = outPath;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the Response, which releases the connection even when the
        // status check throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException, so it takes the same catch path that
                // deletes the partial file.
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(outPath)) {
                // Copies in 8 KB chunks until read returns -1; a 100 KB config takes about 13
                // reads of data.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: a URL OkHttp cannot parse.
            e.printStackTrace();
            // Deleting leaves no truncated config for a later connect to pick up; if no file was
            // created, delete just returns false.
            new File(outPath).delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Cleared before the connect, so neither a failed download nor a later tap stays blocked.
        activity.configDownloading = false;
        // The callback must be an ActivityHolder, or the cast throws ClassCastException;
        // connectVpn runs only after the whole file was written.
        if (success) {
            ((ActivityHolder) callback).activity.connectVpn();
        }
    }
}

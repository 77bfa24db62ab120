// Stand-in for Firebase's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches the remote config values from the stand-in server (GET base_url + "remote-config").
 */
public class ConfigFetchHandler {
    /** 12 hours. */
    public static long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    /** The stored settings. */
    public final ConfigMetadataClient frcMetadata;
    private final Context context;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.fetchedConfigsCache = new ConfigCacheClient();
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** Fetches the values into the fetched cache; the task fails when the server cannot answer. */
    public Task<Void> fetch() {
        // Always hits the server, on the calling thread, and returns a finished task; Firebase
        // honours the minimum fetch interval and fetches in the background.
        try {
            String baseUrl = context.getString(
                    context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "remote-config").openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("remote-config answered HTTP " + connection.getResponseCode());
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject json = new JSONObject(body);
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.getString(key));
                }
                fetchedConfigsCache.put(values);
            } finally {
                connection.disconnect();
            }
            return Tasks.forResult(null);
        } catch (IOException | JSONException ex) {
            return Tasks.forException(ex);
        }
    }
}

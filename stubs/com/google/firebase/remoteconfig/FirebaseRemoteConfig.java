// Stand-in for Firebase's FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote config values: fetched from the stand-in server by {@link #fetchHandler}, made current by
 * {@link #activate()}, read by {@link #getString(String)}.
 */
public class FirebaseRemoteConfig {
    /** The background thread for settings, fetch and activate. */
    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;
    /**
     * Memory only; Firebase keeps activated values on disk.
     */
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    public FirebaseRemoteConfig(Context context) {
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /** activate(): the fetched values become current; false when nothing was fetched. */
    public Task<Boolean> activate() {
        return fetchHandler.fetchedConfigsCache.get().onSuccessTask(executor, fetched -> {
            if (fetched == null) {
                return Tasks.forResult(false);
            }
            // True for every activate after a fetch; Firebase returns false unless the fetched
            // values are newer.
            activeValues = fetched;
            return Tasks.forResult(true);
        });
    }

    /** getString(key): the current value, or "" when there is none. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}

// Stand-in for Firebase's ConfigCacheClient.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Holds the last fetched values.
 */
public class ConfigCacheClient {
    /**
     * Memory only; Firebase's cache also writes to disk.
     */
    private volatile Map<String, String> values;

    /** get(): a task with the held values, null before the first fetch. */
    public Task<Map<String, String>> get() {
        return Tasks.forResult(values);
    }

    void put(Map<String, String> values) {
        this.values = values;
    }
}

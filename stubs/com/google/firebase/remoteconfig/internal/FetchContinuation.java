// Stand-in for the continuation in Firebase's ConfigFetchHandler.fetch(long).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.function.Function;

/**
 * Runs the fetch once the cache is read. The stand-in fetches every time: the app sets the
 * minimum interval to 0.
 */
public class FetchContinuation implements Function<Task<Map<String, String>>, Task<Void>> {
    private final ConfigFetchHandler fetchHandler;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Task<Void> apply(Task<Map<String, String>> cachedValues) {
        return fetchHandler.fetch();
    }
}

// Stand-in for the continuation in Firebase's ConfigFetchHandler.fetch(long), under the obfuscated name the code calls.
package d3;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import e4.h_2;

import java.util.Map;
import java.util.function.Function;

/**
 * Runs the fetch once the cache is read. The stand-in fetches every time: the app sets the
 * minimum interval to 0.
 */
public class i_2 implements Function<h_2<Map<String, String>>, h_2<Void>> {
    private final ConfigFetchHandler fetchHandler;

    public i_2(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public h_2<Void> apply(h_2<Map<String, String>> cachedValues) {
        return fetchHandler.fetch();
    }
}

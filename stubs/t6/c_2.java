// Stand-in for Firebase's FirebaseRemoteConfig, under the obfuscated member names the code calls.
package t6;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import e4.h_2;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote config values: fetched from the stand-in server by {@link #f}, made current by
 * {@link #a()}, read by {@link #b(String)}.
 */
public class c_2 {
    /** executor: the background thread for settings, fetch and activate. */
    public final Executor b;
    /** fetchHandler. */
    public final ConfigFetchHandler f;
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    public c_2(Context context) {
        this.b = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.f = new ConfigFetchHandler(context, b);
    }

    /** activate(): the fetched values become current; false when nothing was fetched. */
    public h_2<Boolean> a() {
        return f.e.b().n(b, fetched -> {
            if (fetched == null) {
                return e4.k_2.forResult(false);
            }
            activeValues = fetched;
            return e4.k_2.forResult(true);
        });
    }

    /** getString(key): the current value, or "" when there is none. */
    public String b(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}

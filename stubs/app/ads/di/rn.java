// Stand-in for the ad SDK's search ad request data: network extras and per-adapter bundles.
package app.ads.di;

import android.os.Bundle;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import java.util.HashMap;
import java.util.Map;

public class rn {
    /** Extras per mediation adapter, keyed by the adapter's class name. */
    public final Bundle b = new Bundle();
    public final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    public final Bundle customEventExtras = new Bundle();

    public void a(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void b(Class<? extends CustomEvent> customEvent, Bundle bundle) {
        customEventExtras.putBundle(customEvent.getName(), bundle);
    }
}

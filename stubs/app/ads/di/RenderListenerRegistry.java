// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.j7_2;

public class RenderListenerRegistry {
    public RenderListenerRegistry(j7_2 j7_2) {
    }
}

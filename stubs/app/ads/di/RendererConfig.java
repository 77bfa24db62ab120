// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.z2_2;

public class RendererConfig {
    public RendererConfig(AdSignals adSignals, AdSpec adSpec, PlayerState playerState, AdHandlerRegistry adHandlerRegistry, RequestTracker requestTracker, RequestTags requestTags, z2_2 z2_2, AdEventListenerRegistry adEventListenerRegistry) {
    }
}

// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.z2_2;

public class AdRenderContext {
    public AdRenderContext(AppSettings appSettings, AdConfig adConfig, RenderOptions renderOptions, InlineInfo inlineInfo, AdSource adSource, AdDescriptor adDescriptor, z2_2 z2_2, ListenerRegistry listenerRegistry) {
    }
}

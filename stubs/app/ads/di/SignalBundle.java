// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.c3_2;

public class SignalBundle {
    public SignalBundle(FrameSpec frameSpec, SignalDispatcher signalDispatcher, MediaHandler mediaHandler, ViewabilityMonitor viewabilityMonitor, AdHandlerRegistry adHandlerRegistry, Object value, OverlayState overlayState, c3_2 c3_2, OverlayHub overlayHub, StatsHub statsHub) {
    }
}

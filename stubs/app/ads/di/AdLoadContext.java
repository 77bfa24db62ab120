// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.z2_2;

public class AdLoadContext {
    public AdLoadContext(ServerResponse serverResponse, RequestParams requestParams, SignalDispatcher signalDispatcher, LoadDispatcher loadDispatcher, AdUnitConfig adUnitConfig, RequestSummary requestSummary, z2_2 z2_2, CompletionDispatcher completionDispatcher) {
    }
}

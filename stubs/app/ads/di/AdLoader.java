// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import android.content.Context;
import com.google.android.gms.internal.ads.l2_2;

public class AdLoader {
    public AdLoader(AdLoadContext adLoadContext, Context context, l2_2 l2_2, AdTypeConfig adTypeConfig, OverlayListenerSet overlayListenerSet, FinishMonitor finishMonitor, ClickRecorder clickRecorder, OverlayHandler overlayHandler, RequestParams requestParams, AdMetrics adMetrics) {
    }
}

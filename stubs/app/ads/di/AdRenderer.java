// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import android.content.Context;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.l2_2;

public class AdRenderer {
    public AdRenderer(AdRenderContext adRenderContext, Context context, l2_2 l2_2, int n, i1_2 i1_2, OverlayHandler overlayHandler, AudioInfo audioInfo) {
    }
}

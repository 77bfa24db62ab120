// Stand-in for the ad SDK's DI wiring: a value.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.ads.di.AdMediator;
import app.ads.di.ImpressionStore;
import app.ads.di.RenderListenerRegistry;
import app.ads.di.RendererConfig;
import app.ads.di.StatsHub;
import app.ads.di.ViewabilityReporter;

public class d3_2 {
    public d3_2(RendererConfig rendererConfig, Context context, l2_2 l2_2, RenderListenerRegistry renderListenerRegistry, AdMediator adMediator, ViewabilityReporter viewabilityReporter, ImpressionStore impressionStore, StatsHub statsHub) {
    }
}

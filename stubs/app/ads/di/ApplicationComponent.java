// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.y0_2;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ApplicationComponent {
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<y0_2> webConfigProvider;
    public Provider<RequestQueue> requestQueueProvider;
    public Provider<Executor> executorProvider;
    public Provider<timing.TimeSource> timeSourceProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<ScheduledExecutorService> scheduledExecutorProvider;
    public Provider<PingSender> pingSenderProvider;
    public Provider<WebViewFactory> webViewFactoryProvider;
    public Provider<ResponseParser> responseParserProvider;
    public Provider<StateReporter> stateReporterProvider;
    public Provider<FeatureFlags> featureFlagsProvider;
    public Provider<u1_2> adsConfigProvider;
    public Provider<ClickConfig> clickConfigProvider;
    public Provider<AdMetrics> metricsProvider;
}

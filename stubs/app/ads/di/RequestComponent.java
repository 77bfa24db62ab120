// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import android.content.Context;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.y_2;
import java.util.Set;

public class RequestComponent {
    public Provider<Context> applicationContextProvider;
    public Provider<String> requestIdProvider;
    public Provider<Context> contextProvider;
    public Provider<Set<ListenerPair<SignalListener>>> primarySignalListenerSet;
    public Provider<Set<ListenerPair<SignalListener>>> secondarySignalListenerSet;
    public Provider<RequestTracker> requestTrackerProvider;
    public Provider<ViewConfig> viewConfigProvider;
    public Provider<String> adUnitIdProvider;
    public Provider<Set<ListenerPair<x2_2>>> statsListenerSet;
    public Provider<ListenerPair<RequestListener>> primaryRequestListener;
    public Provider<ListenerPair<RequestListener>> secondaryRequestListener;
    public Provider<Set<ListenerPair<RequestListener>>> primaryRequestListenerSet;
    public Provider<Set<ListenerPair<RequestListener>>> secondaryRequestListenerSet;
    public Provider<AdFormatInfo> adFormatInfoProvider;
    public Provider<y_2> sdkConfigProvider;
    public Provider<ListenerPair<PlaybackListener>> primaryPlaybackListener;
    public Provider<Set<ListenerPair<PlaybackListener>>> primaryPlaybackListenerSet;
    public Provider<Set<ListenerPair<PlaybackListener>>> secondaryPlaybackListenerSet;
    public Provider<ListenerPair<PlaybackListener>> secondaryPlaybackListener;
    public Provider<ListenerPair<RenderListener>> primaryRenderListener;
    public Provider<ListenerPair<RenderListener>> secondaryRenderListener;
    public Provider<Set<ListenerPair<RenderListener>>> primaryRenderListenerSet;
    public Provider<Set<ListenerPair<RenderListener>>> secondaryRenderListenerSet;
    public Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;
    public Provider<Set<ListenerPair<OmidListener>>> omidListenerSet;
    public Provider<ListenerPair<LoadListener>> primaryLoadListener;
    public Provider<ListenerPair<LoadListener>> secondaryLoadListener;
    public Provider<ListenerPair<LoadListener>> tertiaryLoadListener;
    public Provider<Set<ListenerPair<LoadListener>>> primaryLoadListenerSet;
    public Provider<Set<ListenerPair<LoadListener>>> secondaryLoadListenerSet;
    public Provider<Set<ListenerPair<LoadListener>>> tertiaryLoadListenerSet;
    public Provider<ListenerPair<LoadListener>> fallbackLoadListener;
    public Provider<Set<ListenerPair<zzo>>> overlayListenerSet;
    public Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;
    public Provider<Set<ListenerPair<StateListener>>> stateListenerSet;
    public Provider<Set<ListenerPair<BeaconListener>>> beaconListenerSet;
    public Provider<Set<ListenerPair<CallerListener>>> callerListenerSet;
    public Provider<ClickRecorder> clickRecorderProvider;
    public Provider<VideoState> videoStateProvider;
    public AdRequestModule adRequestModule;
    public Provider<ResponseLogger> responseLoggerProvider;
    public Provider<CompletionListener> completionListenerProvider;
}

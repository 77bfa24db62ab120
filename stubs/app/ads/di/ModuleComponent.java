// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.x2_2;
import java.util.Set;

public class ModuleComponent {
    public Provider2 contextProvider;
    public Provider2 appContextProvider;
    public Provider2<Set<ListenerEntry<PageListener>>> pageListenerSet;
    public Provider2<Set<ListenerEntry<PageListener>>> extraPageListenerSet;
    public Provider2 requestMonitorProvider;
    public Provider2 unitParamsProvider;
    public Provider2<ListenerEntry<RequestListener>> requestListener;
    public Provider2<Set<ListenerEntry<RequestListener>>> requestListenerSet;
    public Provider2<Set<ListenerEntry<RequestListener>>> extraRequestListenerSet;
    public Provider2 adStringProvider;
    public Provider2<ListenerEntry<WebViewListener>> webViewListener;
    public Provider2<ListenerEntry<WebViewListener>> extraWebViewListener;
    public Provider2<Set<ListenerEntry<WebViewListener>>> webViewListenerSet;
    public Provider2<Set<ListenerEntry<WebViewListener>>> extraWebViewListenerSet;
    public Provider2<Set<ListenerEntry<x2_2>>> videoListenerSet;
    public Provider2<ListenerEntry<OverlayListener>> overlayListener;
    public Provider2<ListenerEntry<OverlayListener>> extraOverlayListener;
    public Provider2<Set<ListenerEntry<OverlayListener>>> overlayListenerSet;
    public Provider2<Set<ListenerEntry<OverlayListener>>> extraOverlayListenerSet;
    public Provider2<Set<ListenerEntry<ClockSource>>> clockListenerSet;
    public Provider2<Set<ListenerEntry<TimerListener>>> timerListenerSet;
    public Provider2<ListenerEntry<LabelListener>> labelListener;
    public Provider2<ListenerEntry<LabelListener>> secondLabelListener;
    public Provider2<ListenerEntry<LabelListener>> thirdLabelListener;
    public Provider2<Set<ListenerEntry<LabelListener>>> labelListenerSet;
    public Provider2<Set<ListenerEntry<LabelListener>>> secondLabelListenerSet;
    public Provider2<Set<ListenerEntry<LabelListener>>> thirdLabelListenerSet;
    public Provider2<ListenerEntry<LabelListener>> fourthLabelListener;
    public Provider2<Set<ListenerEntry<zzo>>> policyListenerSet;
    public Provider2<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbackSet;
    public Provider2<Set<ListenerEntry<TrackListener>>> trackListenerSet;
    public Provider2 stringValuesProvider;
    public Provider2<Set<ListenerEntry<StringListener>>> stringListenerSet;
    public Provider2<ListenerEntry<StringListener>> stringListener;
    public Provider2 composerConfigProvider;
    public Provider2<Set<ListenerEntry<UriListener>>> uriListenerSet;
    public Provider2 uriConfigProvider;
    public Provider2 requestInfoProvider;
    public Provider2 uriFetcherProvider;
    public Provider2 adsUtilProvider;
    public Provider2 adInfoConfigProvider;
    public Provider2 adInfoListenersProvider;
}

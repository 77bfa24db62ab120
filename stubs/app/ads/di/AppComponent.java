// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.x2_2;
import java.util.Set;

public class AppComponent {
    public Provider2 appContext;
    public Provider2<Set<ListenerEntry<ImpressionListener>>> impressionListeners;
    public Provider2<Set<ListenerEntry<ImpressionListener>>> extraImpressionListeners;
    public Provider2 context;
    public Provider2 batchProcessor;
    public Provider2 userPreferences;
    public Provider2<ListenerEntry<ClickListener>> clickListener;
    public Provider2<Set<ListenerEntry<ClickListener>>> clickListeners;
    public Provider2<Set<ListenerEntry<ClickListener>>> extraClickListeners;
    public Provider2 identifier;
    public Provider2<ListenerEntry<LoadListener>> loadListener;
    public Provider2<ListenerEntry<LoadListener>> extraLoadListener;
    public Provider2<Set<ListenerEntry<LoadListener>>> loadListeners;
    public Provider2<Set<ListenerEntry<LoadListener>>> extraLoadListeners;
    public Provider2<Set<ListenerEntry<x2_2>>> relayListeners;
    public Provider2<ListenerEntry<OpenListener>> openListener;
    public Provider2<ListenerEntry<OpenListener>> extraOpenListener;
    public Provider2<Set<ListenerEntry<OpenListener>>> openListeners;
    public Provider2<Set<ListenerEntry<OpenListener>>> extraOpenListeners;
    public Provider2<Set<ListenerEntry<AppEventListener>>> appEventListeners;
    public Provider2<Set<ListenerEntry<MetadataListener>>> metadataListeners;
    public Provider2<ListenerEntry<CloseListener>> closeListener;
    public Provider2<ListenerEntry<CloseListener>> extraCloseListener;
    public Provider2<ListenerEntry<CloseListener>> otherCloseListener;
    public Provider2<Set<ListenerEntry<CloseListener>>> closeListeners;
    public Provider2<Set<ListenerEntry<CloseListener>>> extraCloseListeners;
    public Provider2<Set<ListenerEntry<CloseListener>>> otherCloseListeners;
    public Provider2<ListenerEntry<CloseListener>> lateCloseListener;
    public Provider2<Set<ListenerEntry<zzo>>> overlayListeners;
    public Provider2<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoCallbacks;
    public Provider2<Set<ListenerEntry<ExposureListener>>> exposureListeners;
    public Provider2 adSettings;
    public Provider2<Set<ListenerEntry<ConfigListener>>> configListeners;
    public Provider2<ListenerEntry<ConfigListener>> configListener;
    public Provider2 loaderSettings;
    public Provider2 appEnvironment;
    public Provider2 adUtil;
    public Provider2 nativeSupport;
    public Provider2 sharedEventSource;
}

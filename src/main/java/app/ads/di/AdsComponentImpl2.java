/*
 * Wires the ad object graph for one component: the constructor builds a network of Provider2
 * objects from the application, app-component, request, ads and response-info modules, and the
 * accessor methods at the end pull finished objects out of it. For each event kind, a SetProvider
 * merges single listener-entry providers with listener collections taken from AppComponent, and an
 * emitter provider is built on top of that set. These emitters then feed the event hub, the
 * response bundle and, through them, the controller. The AdController sits at the top and is
 * reached through a DelegateProvider that is filled last, because the handler providers it needs
 * also take it as an input. No get() is called during construction, so values are produced only
 * when an accessor asks for them.
 */
package app.ads.di;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Component that assembles ads at run time.
 */
public final class AdsComponentImpl2 extends AdsComponentImpl2Base {
  /**
   * Kept for its executors, stores, device properties and other provider fields, which the
   * constructor reads in nearly every block.
   */
  public final ApplicationModule applicationModule;
  /**
   * Source of the app-wide single listeners and listener collections added to every event set;
   * eventBundle and eventGroup also read sharedEventSource from it directly instead of from a
   * provider built here.
   */
  public final AppComponent appComponent;
  /**
   * Shared by three entry providers built in the constructor: uniqueProvider,
   * closeListenerProvider and overlayListenerProvider all take this one instance as their first
   * input.
   */
  public final com.google.android.gms.internal.ads.w1_2 uniqueSetRegistry;
  /**
   * Left as the bare factory and reused as an input by the context-bound, session, ad-session,
   * tracker, relay emitter, app-event, request descriptor, event hub, response bundle and snapshot
   * providers.
   */
  public final Provider2<RequestState> appState;
  public final Provider2 contextBoundProvider;
  public final Provider2<ListenerEntry<ImpressionListener>> uniqueProvider;
  public final Provider2<Set<ListenerEntry<ImpressionListener>>> impressionListenerSet;
  public final Provider2<ImpressionEmitter> impressionEmitterProvider;
  /**
   * Feeds the click, load, open, relay, metadata, overlay and exposure listener entries, each
   * paired with applicationModule.executor, and is also passed straight into the event hub.
   */
  public final Provider2<com.google.android.gms.internal.ads.z2_2> eventSourceProvider;
  public final Provider2<ListenerEntry<ClickListener>> clickListenerProvider;
  public final Provider2<RequestConfig> requestConfigProvider;
  public final Provider2<RequestTargeting> requestTargetingProvider;
  public final Provider2<RequestSession> requestSessionProvider;
  public final Provider2<View> viewProvider;
  /**
   * Input to the session-side click, load, open, close and exposure listener entries, so the ad
   * session appears as a source in five separate event sets.
   */
  public final Provider2<com.google.android.gms.internal.ads.s2_2> adSessionProvider;
  public final Provider2<ListenerEntry<ClickListener>> sessionClickListenerProvider;
  public final Provider2<Set<ListenerEntry<ClickListener>>> clickListenerSet;
  public final Provider2<ClickEmitter> clickEmitterProvider;
  /**
   * Together with trackerConfigProvider and the listener executor, this feeds the load, open,
   * reward and timeout listener entries.
   */
  public final Provider2<TrackerSource> trackerSourceProvider;
  public final Provider2<TrackerConfig> trackerConfigProvider;
  public final Provider2<ListenerEntry<LoadListener>> trackedLoadListenerProvider;
  public final Provider2<ListenerEntry<LoadListener>> sourceLoadListenerProvider;
  public final Provider2<ListenerEntry<LoadListener>> sessionLoadListenerProvider;
  public final Provider2<Set<ListenerEntry<LoadListener>>> loadListenerSet;
  public final Provider2<LoadEmitter> loadEmitterProvider;
  public final Provider2<ListenerEntry<OpenListener>> trackedOpenListenerProvider;
  public final Provider2<ListenerEntry<OpenListener>> sourceOpenListenerProvider;
  public final Provider2<ListenerEntry<com.google.android.gms.internal.ads.x2_2>> sourceRelayListenerProvider;
  public final Provider2<com.google.android.gms.internal.ads.k4_2> relaySourceProvider;
  public final Provider2<ListenerEntry<com.google.android.gms.internal.ads.x2_2>> relaySourceListenerProvider;
  public final Provider2<Set<ListenerEntry<com.google.android.gms.internal.ads.x2_2>>> relayListenerSet;
  /**
   * Built from the relay listener set and appState; its only consumer is
   * relayOpenListenerProvider, which adapts it into an entry of the open listener set.
   */
  public final Provider2<RelayEmitter> relayEmitterProvider;
  public final Provider2<ListenerEntry<OpenListener>> relayOpenListenerProvider;
  public final Provider2<ListenerEntry<OpenListener>> sessionOpenListenerProvider;
  public final Provider2<Set<ListenerEntry<OpenListener>>> openListenerSet;
  public final Provider2<OpenEmitter> openEmitterProvider;
  public final Provider2<AppEventListener> appEventListenerProvider;
  public final Provider2<ListenerEntry<AppEventListener>> appEventEntryProvider;
  public final Provider2<Set<ListenerEntry<AppEventListener>>> appEventListenerSet;
  public final Provider2<AppEventEmitter> appEventEmitterProvider;
  public final Provider2<ListenerEntry<MetadataListener>> metadataListenerProvider;
  public final Provider2<Set<ListenerEntry<MetadataListener>>> metadataListenerSet;
  public final Provider2<MetadataEmitter> metadataEmitterProvider;
  public final Provider2<ListenerEntry<CloseListener>> closeListenerProvider;
  public final Provider2<ListenerEntry<CloseListener>> sessionCloseListenerProvider;
  public final Provider2<Set<ListenerEntry<CloseListener>>> closeListenerSet;
  public final Provider2<CloseEmitter> closeEmitterProvider;
  /**
   * Wraps the click emitter and is the second input of overlayListenerProvider, which links the
   * overlay listener set to the click pipeline.
   */
  public final Provider2<ClickRelay> clickRelayProvider;
  public final Provider2<ListenerEntry<zzo>> overlayListenerProvider;
  public final Provider2<ListenerEntry<zzo>> sourceOverlayListenerProvider;
  public final Provider2<Set<ListenerEntry<zzo>>> overlayListenerSet;
  public final Provider2<OverlayEmitter> overlayEmitterProvider;
  public final Provider2<AdHolder> adHolderProvider;
  public final Provider2<VideoSource> videoSourceProvider;
  public final Provider2<ListenerEntry<VideoController.VideoLifecycleCallbacks>> videoCallbacksProvider;
  public final Provider2<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoCallbacksSet;
  public final Provider2<com.google.android.gms.internal.ads.c3_2> videoEmitterProvider;
  public final Provider2<ListenerEntry<RewardListener>> rewardListenerProvider;
  public final Provider2<Set<ListenerEntry<RewardListener>>> rewardListenerSet;
  public final Provider2<RewardEmitter> rewardEmitterProvider;
  public final Provider2<ListenerEntry<ExposureListener>> sourceExposureListenerProvider;
  public final Provider2<ListenerEntry<ExposureListener>> sessionExposureListenerProvider;
  public final Provider2<Set<ListenerEntry<ExposureListener>>> exposureListenerSet;
  public final Provider2<ExposureEmitter> exposureEmitterProvider;
  public final Provider2<ListenerEntry<TimeoutListener>> timeoutListenerProvider;
  public final Provider2<Set<ListenerEntry<TimeoutListener>>> timeoutListenerSet;
  public final Provider2<TimeoutEmitter> timeoutEmitterProvider;
  public final Provider2<String> stringProvider;
  public final Provider2<RequestDescriptor> requestDescriptorProvider;
  public final Provider2<Set<ListenerEntry<ConfigListener>>> configListenerSet;
  public final Provider2<ConfigEmitter> configEmitterProvider;
  public final Provider2<AdEventHub> adEventHubProvider;
  public final Provider2<ResponseMetadata> responseMetadataProvider;
  public final Provider2<ResponseExtras> responseExtrasProvider;
  public final Provider2<ResponseAdapter> responseAdapterProvider;
  public final Provider2<com.google.android.gms.internal.ads.j3_2> responseBundleProvider;
  public final Provider2<ResponseBinding> responseBindingProvider;
  public final Provider2<RequestSnapshot> requestSnapshotProvider;
  public final Provider2<ResponseLoader> responseLoaderProvider;
  public final Provider2<ResponseParser> responseParserProvider;
  public final Provider2<HolderView> holderViewProvider;
  public final Provider2<HolderController> holderControllerProvider;
  public final Provider2<AdPresenter> adPresenterProvider;
  /**
   * Holds a DelegateProvider rather than a factory, because the handler providers must be given it
   * before the AdControllerFactory that needs those handlers can be built.
   */
  public final Provider2<AdController> adControllerProvider;
  public final Provider2<ActionHandler> actionHandlerProvider;
  public final Provider2<EventHandler> eventHandlerProvider;
  public final Provider2<GestureHandler> gestureHandlerProvider;
  public final Provider2<StateHandler> stateHandlerProvider;
  public final Provider2<ViewHandler> viewHandlerProvider;
  /**
   * Gets the same ViewBinderFactory instance that is passed by its concrete type to
   * AdControllerFactory; unlike most providers here it is not wrapped.
   */
  public final Provider2<ViewBinder> viewBinderProvider;

  /**
   * Builds every provider in dependency order: each one must exist before it is handed to a
   * factory, and moving a block above the blocks it reads would not compile, since a blank final
   * field cannot be read by simple name before it is assigned. The casts through raw Provider2
   * reconcile the factory types with the typed fields, which is why unchecked warnings are
   * suppressed for the whole constructor.
   */
  @SuppressWarnings("unchecked")
  public AdsComponentImpl2(
          ApplicationModule applicationModule,
          AppComponent appComponent,
          AdRequestModule adRequestModule,
          AdsModule adsModule,
          ResponseInfoModule responseInfoModule) {

    this.applicationModule = applicationModule;
    this.appComponent = appComponent;
    // Created once per component, so the three entry providers that share it all work against this
    // same instance.
    this.uniqueSetRegistry = new com.google.android.gms.internal.ads.w1_2(4);
    this.appState = new RequestStateFactory(adRequestModule);

    // Binds the application context, request state and client info; the result is the second input
    // of both uniqueProvider and closeListenerProvider.
    TripleFactory contextBound =
            new TripleFactory(appComponent.appContext, appState, applicationModule.clientInfo, 17);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Each provider is wrapped in CachingProvider unless it already is one.
    contextBoundProvider =
            (Object) contextBound instanceof CachingProvider ? contextBound : new CachingProvider<>(contextBound);

    // The only single-entry provider in the impression set; its trailing 1 separates it from
    // overlayListenerProvider, which uses the same factory class and registry with 0.
    Provider2 unique = new EntryFactory(uniqueSetRegistry, contextBoundProvider, 1);
    uniqueProvider = !(unique instanceof CachingProvider) ? new CachingProvider<>(unique) : unique;
    int setCapacity = SetProvider.DEFAULT_CAPACITY;
    // Each list is created with a capacity equal to the number of adds that follow it, here one
    // single provider and two AppComponent collections.
    ArrayList impressionProviders = new ArrayList<>(1);
    ArrayList impressionCollections = new ArrayList<>(2);
    impressionCollections.add(appComponent.impressionListeners);
    impressionCollections.add(appComponent.extraImpressionListeners);
    impressionProviders.add(uniqueProvider);
    // SetProvider takes the single-entry providers first and the collection providers second;
    // every event set below is built the same way.
    impressionListenerSet = new SetProvider<>(impressionProviders, impressionCollections);

    // Emitter over the impression set, read by impressionEmitter() and passed into the event hub.
    Provider2 impressionEmitter = new WrappingFactory(impressionListenerSet, 19);
    impressionEmitterProvider =
            !(impressionEmitter instanceof CachingProvider) ? new CachingProvider<>(impressionEmitter) : impressionEmitter;

    // A shared constant instance; it still goes through the same CachingProvider check as any
    // factory.
    ConstantProvider eventSource = EventSourceProvider.INSTANCE;
    eventSourceProvider =
            (Object) eventSource instanceof CachingProvider
                    ? (Provider2<com.google.android.gms.internal.ads.z2_2>) (Provider2) eventSource
                    : new CachingProvider<>(eventSource);

    // Click entry drawn from the event source on the application executor.
    Provider2 clickListener = new PairFactory(eventSourceProvider, applicationModule.executor, 6);
    clickListenerProvider =
            !(clickListener instanceof CachingProvider) ? new CachingProvider<>(clickListener) : clickListener;
    // Request config and targeting come straight from AdRequestModule and stay unwrapped; both are
    // reused by later session, tracker and descriptor providers.
    requestConfigProvider = new RequestConfigFactory(adRequestModule);
    requestTargetingProvider = new RequestTargetingFactory(adRequestModule);

    // Session built from the two application stores, the request state and the targeting; it is
    // consumed only by the ad-session factory.
    Provider2 requestSession =
            new QuadFactory(applicationModule.stateStore,
                    applicationModule.sessionStore,
                    appState,
                    requestTargetingProvider,
                    28);
    requestSessionProvider =
            !(requestSession instanceof CachingProvider) ? new CachingProvider<>(requestSession) : requestSession;
    // View from AdsModule, whose only consumer is the ad-session factory below.
    viewProvider = (Provider2<View>) (Provider2) new AdViewFactory(adsModule);

    // Passed to the session, tracker and relay listener entries, the app-event entry, the timeout
    // emitter and the presenter; the entries fed by eventSourceProvider use
    // applicationModule.executor instead.
    ListenerExecutorProvider listenerExecutor = ListenerExecutors.INSTANCE;
    // Gathers the context, three executors, request config and state, batch processor, session,
    // view and several application services into the ad-session provider.
    Provider2 adSession =
            new AdSessionFactory(
                    appComponent.context,
                    listenerExecutor,
                    applicationModule.executor,
                    applicationModule.scheduledExecutor,
                    requestConfigProvider,
                    appState,
                    appComponent.batchProcessor,
                    requestSessionProvider,
                    viewProvider,
                    applicationModule.serviceConnector,
                    appComponent.userPreferences,
                    applicationModule.webSettings,
                    0);
    adSessionProvider =
            !(adSession instanceof CachingProvider) ? new CachingProvider<>(adSession) : adSession;
    // Session entries such as this one are assigned without the CachingProvider wrap that the
    // event-source entries get.
    sessionClickListenerProvider =
            (Provider2<ListenerEntry<ClickListener>>) (Provider2) new DualFactory(adSessionProvider, listenerExecutor, 3);
    // Click set: three single providers, the AppComponent click listener first, and two
    // AppComponent collections.
    ArrayList clickProviders = new ArrayList<>(3);
    ArrayList clickCollections = new ArrayList<>(2);
    clickProviders.add(appComponent.clickListener);
    clickCollections.add(appComponent.clickListeners);
    clickCollections.add(appComponent.extraClickListeners);
    clickProviders.add(clickListenerProvider);
    clickProviders.add(sessionClickListenerProvider);
    clickListenerSet = new SetProvider<>(clickProviders, clickCollections);
    // WrappingFactory also varies by its trailing integer: 19 yields the impression emitter, 20
    // the click emitter, 17 load, 18 open, 21 close, 15 the click relay, 24 overlay and 26 reward.
    Provider2 clickEmitter = new WrappingFactory(clickListenerSet, 20);
    clickEmitterProvider =
            !(clickEmitter instanceof CachingProvider) ? new CachingProvider<>(clickEmitter) : clickEmitter;

    // Tracker source built from context, device properties, the event recorder, request config and
    // state, and the state store.
    Provider2 trackerSource =
            new TrackerSourceFactory(
                    appComponent.context,
                    applicationModule.deviceProperties,
                    applicationModule.eventRecorder,
                    requestConfigProvider,
                    appState,
                    applicationModule.stateStore,
                    1);
    trackerSourceProvider =
            !(trackerSource instanceof CachingProvider) ? new CachingProvider<>(trackerSource) : trackerSource;

    // Shares most inputs with the tracker source but adds request settings and the app identifier.
    TrackerConfigFactory trackerConfig =
            new TrackerConfigFactory(
                    appComponent.context,
                    applicationModule.deviceProperties,
                    requestConfigProvider,
                    appState,
                    applicationModule.stateStore,
                    applicationModule.requestSettings,
                    appComponent.identifier,
                    1);
    trackerConfigProvider =
            (Object) trackerConfig instanceof CachingProvider
                    ? (Provider2<TrackerConfig>) (Provider2) trackerConfig
                    : new CachingProvider<>(trackerConfig);

    // The load, open, reward and timeout entries call TripleFactory with the same three inputs and
    // differ only in the trailing integer (14, 15, 13, 12), so that integer alone decides what
    // each one yields; keep each integer paired with its field.
    Provider2 trackedLoadListener =
            new TripleFactory(trackerSourceProvider, listenerExecutor, trackerConfigProvider, 14);
    trackedLoadListenerProvider =
            !(trackedLoadListener instanceof CachingProvider) ? new CachingProvider<>(trackedLoadListener) : trackedLoadListener;
    Provider2 sourceLoadListener = new BinaryFactory(eventSourceProvider, applicationModule.executor, 3);
    sourceLoadListenerProvider =
            !(sourceLoadListener instanceof CachingProvider) ? new CachingProvider<>(sourceLoadListener) : sourceLoadListener;
    sessionLoadListenerProvider =
            (Provider2<ListenerEntry<LoadListener>>) (Provider2) new PairFactory(adSessionProvider, listenerExecutor, 4);
    // Load set: five single providers, two from AppComponent followed by the tracker, event-source
    // and session entries, plus two collections.
    ArrayList loadProviders = new ArrayList<>(5);
    ArrayList loadCollections = new ArrayList<>(2);
    loadProviders.add(appComponent.loadListener);
    loadProviders.add(appComponent.extraLoadListener);
    loadCollections.add(appComponent.loadListeners);
    loadCollections.add(appComponent.extraLoadListeners);
    loadProviders.add(trackedLoadListenerProvider);
    loadProviders.add(sourceLoadListenerProvider);
    loadProviders.add(sessionLoadListenerProvider);
    loadListenerSet = new SetProvider<>(loadProviders, loadCollections);
    Provider2 loadEmitter = new WrappingFactory(loadListenerSet, 17);
    loadEmitterProvider =
            !(loadEmitter instanceof CachingProvider) ? new CachingProvider<>(loadEmitter) : loadEmitter;

    Provider2 trackedOpenListener =
            new TripleFactory(trackerSourceProvider, listenerExecutor, trackerConfigProvider, 15);
    trackedOpenListenerProvider =
            !(trackedOpenListener instanceof CachingProvider) ? new CachingProvider<>(trackedOpenListener) : trackedOpenListener;
    Provider2 sourceOpenListener = new BinaryFactory(eventSourceProvider, applicationModule.executor, 4);
    sourceOpenListenerProvider =
            !(sourceOpenListener instanceof CachingProvider) ? new CachingProvider<>(sourceOpenListener) : sourceOpenListener;
    // Relay entry from the event source; it is built here because the relay set must exist before
    // the open set can include relayOpenListenerProvider.
    Provider2 sourceRelayListener = new PairFactory(eventSourceProvider, applicationModule.executor, 8);
    sourceRelayListenerProvider =
            !(sourceRelayListener instanceof CachingProvider) ? new CachingProvider<>(sourceRelayListener) : sourceRelayListener;

    // Constant relay source, also handed to AdControllerFactory at the end of the constructor.
    Provider2 relaySource = RelaySourceProvider.INSTANCE;
    relaySourceProvider =
            !(relaySource instanceof CachingProvider) ? new CachingProvider<>(relaySource) : relaySource;
    relaySourceListenerProvider =
            (Provider2<ListenerEntry<com.google.android.gms.internal.ads.x2_2>>) (Provider2)
                    new BinaryFactory(relaySourceProvider, listenerExecutor, 7);
    // Relay set: two single entries and one AppComponent collection.
    ArrayList relayProviders = new ArrayList<>(2);
    ArrayList relayCollections = new ArrayList<>(1);
    relayCollections.add(appComponent.relayListeners);
    relayProviders.add(sourceRelayListenerProvider);
    relayProviders.add(relaySourceListenerProvider);
    relayListenerSet = new SetProvider<>(relayProviders, relayCollections);
    // Unlike the emitters built through WrappingFactory, this one is a DualFactory that also takes
    // appState.
    Provider2 relayEmitter = new DualFactory(relayListenerSet, appState, 8);
    relayEmitterProvider =
            !(relayEmitter instanceof CachingProvider) ? new CachingProvider<>(relayEmitter) : relayEmitter;

    // Adapts the relay emitter into an open-listener entry; this is the only place the relay
    // pipeline joins another event set.
    relayOpenListenerProvider =
            (Provider2<ListenerEntry<OpenListener>>) (Provider2) new DualFactory(relayEmitterProvider, listenerExecutor, 1);
    sessionOpenListenerProvider =
            (Provider2<ListenerEntry<OpenListener>>) (Provider2) new PairFactory(adSessionProvider, listenerExecutor, 5);
    // Open set: six single providers (two from AppComponent, then the tracker, event-source, relay
    // and session entries) and two collections.
    ArrayList openProviders = new ArrayList<>(6);
    ArrayList openCollections = new ArrayList<>(2);
    openProviders.add(appComponent.openListener);
    openProviders.add(appComponent.extraOpenListener);
    openCollections.add(appComponent.openListeners);
    openCollections.add(appComponent.extraOpenListeners);
    openProviders.add(trackedOpenListenerProvider);
    openProviders.add(sourceOpenListenerProvider);
    openProviders.add(relayOpenListenerProvider);
    openProviders.add(sessionOpenListenerProvider);
    openListenerSet = new SetProvider<>(openProviders, openCollections);
    Provider2 openEmitter = new WrappingFactory(openListenerSet, 18);
    openEmitterProvider =
            !(openEmitter instanceof CachingProvider) ? new CachingProvider<>(openEmitter) : openEmitter;

    // App-event listener built from request state and the session store, then turned into a set
    // entry on the listener executor.
    Provider2 appEventListener = new BinaryFactory(appState, applicationModule.sessionStore, 5);
    appEventListenerProvider =
            !(appEventListener instanceof CachingProvider) ? new CachingProvider<>(appEventListener) : appEventListener;
    appEventEntryProvider =
            (Provider2<ListenerEntry<AppEventListener>>) (Provider2) new BinaryFactory(appEventListenerProvider, listenerExecutor, 1);
    ArrayList appEventProviders = new ArrayList<>(1);
    ArrayList appEventCollections = new ArrayList<>(1);
    appEventCollections.add(appComponent.appEventListeners);
    appEventProviders.add(appEventEntryProvider);
    appEventListenerSet = new SetProvider<>(appEventProviders, appEventCollections);
    // UnaryFactory depends on its integer too: 1 here, 0 for metadata, 8 for the request snapshot
    // and 7 for the holder controller.
    Provider2 appEventEmitter = new UnaryFactory(appEventListenerSet, 1);
    appEventEmitterProvider =
            !(appEventEmitter instanceof CachingProvider) ? new CachingProvider<>(appEventEmitter) : appEventEmitter;

    // Metadata entry from the event source; the metadata set has only this provider and one
    // AppComponent collection.
    Provider2 metadataListener = new DualFactory(eventSourceProvider, applicationModule.executor, 7);
    metadataListenerProvider =
            !(metadataListener instanceof CachingProvider) ? new CachingProvider<>(metadataListener) : metadataListener;
    ArrayList metadataProviders = new ArrayList<>(1);
    ArrayList metadataCollections = new ArrayList<>(1);
    metadataCollections.add(appComponent.metadataListeners);
    metadataProviders.add(metadataListenerProvider);
    metadataListenerSet = new SetProvider<>(metadataProviders, metadataCollections);
    Provider2 metadataEmitter = new UnaryFactory(metadataListenerSet, 0);
    metadataEmitterProvider =
            !(metadataEmitter instanceof CachingProvider) ? new CachingProvider<>(metadataEmitter) : metadataEmitter;

    // Close entry built from the same registry and context-bound provider as uniqueProvider, but
    // through PairBindingFactory.
    Provider2 closeListener = new PairBindingFactory(uniqueSetRegistry, contextBoundProvider);
    closeListenerProvider =
            !(closeListener instanceof CachingProvider) ? new CachingProvider<>(closeListener) : closeListener;
    sessionCloseListenerProvider =
            (Provider2<ListenerEntry<CloseListener>>) (Provider2) new DualFactory(adSessionProvider, listenerExecutor, 4);
    // Close set has the most sources: six single providers, four of them from AppComponent, plus
    // three AppComponent collections.
    ArrayList closeProviders = new ArrayList<>(6);
    ArrayList closeCollections = new ArrayList<>(3);
    closeProviders.add(appComponent.closeListener);
    closeProviders.add(appComponent.extraCloseListener);
    closeProviders.add(appComponent.otherCloseListener);
    closeCollections.add(appComponent.closeListeners);
    closeCollections.add(appComponent.extraCloseListeners);
    closeCollections.add(appComponent.otherCloseListeners);
    closeProviders.add(appComponent.lateCloseListener);
    closeProviders.add(closeListenerProvider);
    closeProviders.add(sessionCloseListenerProvider);
    closeListenerSet = new SetProvider<>(closeProviders, closeCollections);
    // Emitter over the close set; the event hub takes it next to the impression emitter.
    WrappingFactory closeEmitter = new WrappingFactory(closeListenerSet, 21);
    closeEmitterProvider =
            (Object) closeEmitter instanceof CachingProvider
                    ? (Provider2<CloseEmitter>) (Provider2) closeEmitter
                    : new CachingProvider<>(closeEmitter);

    // Depends on the already-built click emitter, so this block must stay after the click set.
    Provider2 clickRelay = new WrappingFactory(clickEmitterProvider, 15);
    clickRelayProvider =
            !(clickRelay instanceof CachingProvider) ? new CachingProvider<>(clickRelay) : clickRelay;
    // Left unwrapped; shares uniqueSetRegistry with uniqueProvider and differs from it by its
    // second input and the trailing 0.
    overlayListenerProvider = new EntryFactory(uniqueSetRegistry, clickRelayProvider, 0);
    Provider2 sourceOverlayListener = new DualFactory(eventSourceProvider, applicationModule.executor, 6);
    sourceOverlayListenerProvider =
            !(sourceOverlayListener instanceof CachingProvider) ? new CachingProvider<>(sourceOverlayListener) : sourceOverlayListener;
    // Overlay set: the click-relay entry, the event-source entry and one AppComponent collection.
    ArrayList overlayProviders = new ArrayList<>(2);
    ArrayList overlayCollections = new ArrayList<>(1);
    overlayCollections.add(appComponent.overlayListeners);
    overlayProviders.add(overlayListenerProvider);
    overlayProviders.add(sourceOverlayListenerProvider);
    overlayListenerSet = new SetProvider<>(overlayProviders, overlayCollections);
    Provider2 overlayEmitter = new WrappingFactory(overlayListenerSet, 24);
    overlayEmitterProvider =
            !(overlayEmitter instanceof CachingProvider) ? new CachingProvider<>(overlayEmitter) : overlayEmitter;

    // Ad holder from AdsModule; the video source, holder view, presenter, all five handlers and
    // the controller read it.
    adHolderProvider = new AdHolderFactory(adsModule);
    videoSourceProvider = new VideoSourceFactory(adHolderProvider);
    // Video callbacks combine response info, the video source and the application executor.
    videoCallbacksProvider =
            new VideoCallbacksFactory(responseInfoModule, videoSourceProvider, applicationModule.executor);
    ArrayList videoProviders = new ArrayList<>(1);
    ArrayList videoCollections = new ArrayList<>(1);
    videoCollections.add(appComponent.videoCallbacks);
    videoProviders.add(videoCallbacksProvider);
    videoCallbacksSet = new SetProvider<>(videoProviders, videoCollections);
    // VideoEmitterFactory takes the set alone, with no integer selector.
    Provider2 videoEmitter = new VideoEmitterFactory(videoCallbacksSet);
    videoEmitterProvider =
            !(videoEmitter instanceof CachingProvider) ? new CachingProvider<>(videoEmitter) : videoEmitter;

    Provider2 rewardListener =
            new TripleFactory(trackerSourceProvider, listenerExecutor, trackerConfigProvider, 13);
    rewardListenerProvider =
            !(rewardListener instanceof CachingProvider) ? new CachingProvider<>(rewardListener) : rewardListener;
    ArrayList rewardProviders = new ArrayList<>(1);
    // Rewards have no AppComponent collection, so rewardListenerProvider is the set's only source.
    List rewardCollections = Collections.emptyList();
    rewardProviders.add(rewardListenerProvider);
    rewardListenerSet = new SetProvider<>(rewardProviders, rewardCollections);
    Provider2 rewardEmitter = new WrappingFactory(rewardListenerSet, 26);
    rewardEmitterProvider =
            !(rewardEmitter instanceof CachingProvider) ? new CachingProvider<>(rewardEmitter) : rewardEmitter;

    // Exposure entry from the event source, paired below with a session entry.
    Provider2 sourceExposureListener = new DualFactory(eventSourceProvider, applicationModule.executor, 5);
    sourceExposureListenerProvider =
            !(sourceExposureListener instanceof CachingProvider) ? new CachingProvider<>(sourceExposureListener) : sourceExposureListener;
    sessionExposureListenerProvider =
            (Provider2<ListenerEntry<ExposureListener>>) (Provider2) new BinaryFactory(adSessionProvider, listenerExecutor, 2);
    ArrayList exposureProviders = new ArrayList<>(2);
    ArrayList exposureCollections = new ArrayList<>(1);
    exposureCollections.add(appComponent.exposureListeners);
    exposureProviders.add(sourceExposureListenerProvider);
    exposureProviders.add(sessionExposureListenerProvider);
    exposureListenerSet = new SetProvider<>(exposureProviders, exposureCollections);
    // Left unwrapped and must be built before the timeout emitter, which takes it as its first
    // input.
    exposureEmitterProvider = new ExposureEmitterFactory(exposureListenerSet);

    Provider2 timeoutListener =
            new TripleFactory(trackerSourceProvider, listenerExecutor, trackerConfigProvider, 12);
    timeoutListenerProvider =
            !(timeoutListener instanceof CachingProvider) ? new CachingProvider<>(timeoutListener) : timeoutListener;
    ArrayList timeoutProviders = new ArrayList<>(1);
    // Timeouts, like rewards, have no AppComponent collection.
    List timeoutCollections = Collections.emptyList();
    timeoutProviders.add(timeoutListenerProvider);
    timeoutListenerSet = new SetProvider<>(timeoutProviders, timeoutCollections);
    // QuadFactory with 5 combines the exposure emitter, timeout set, listener executor and
    // scheduled executor; with 28 it built the request session and with 9 it builds the view
    // handler.
    Provider2 timeoutEmitter =
            new QuadFactory(exposureEmitterProvider,
                    timeoutListenerSet,
                    listenerExecutor,
                    applicationModule.scheduledExecutor,
                    5);
    timeoutEmitterProvider =
            !(timeoutEmitter instanceof CachingProvider) ? new CachingProvider<>(timeoutEmitter) : timeoutEmitter;

    // Request string from AdRequestModule, also the first input of the action, event and gesture
    // handlers.
    stringProvider = new RequestStringFactory(adRequestModule);
    requestDescriptorProvider =
            new RequestDescriptorFactory(appState, stringProvider, appComponent.adSettings, requestTargetingProvider);
    // Config set draws only on AppComponent: one single listener and one collection.
    ArrayList configProviders = new ArrayList<>(1);
    ArrayList configCollections = new ArrayList<>(1);
    configCollections.add(appComponent.configListeners);
    configProviders.add(appComponent.configListener);
    configListenerSet = new SetProvider<>(configProviders, configCollections);
    configEmitterProvider = new ConfigEmitterFactory(configListenerSet);
    // Event hub over request config and state, the impression and close emitters, loader settings,
    // the request descriptor, the event source and the config emitter.
    adEventHubProvider =
            new AdEventHubFactory(
                    requestConfigProvider,
                    appState,
                    impressionEmitterProvider,
                    closeEmitterProvider,
                    appComponent.loaderSettings,
                    requestDescriptorProvider,
                    eventSourceProvider,
                    configEmitterProvider);

    // Three response-info providers that the response bundle combines below.
    responseMetadataProvider = new ResponseMetadataFactory(responseInfoModule);
    responseExtrasProvider = new ResponseExtrasFactory(responseInfoModule);
    responseAdapterProvider = new ResponseAdapterFactory(responseInfoModule);

    // Combines the response-info providers with the open, load and metadata emitters, so those
    // emitters must be built before this block.
    Provider2 responseBundle =
            new ResponseBundleFactory(
                    responseMetadataProvider,
                    responseExtrasProvider,
                    responseAdapterProvider,
                    openEmitterProvider,
                    loadEmitterProvider,
                    metadataEmitterProvider,
                    appComponent.appContext,
                    appState,
                    applicationModule.taskRunner,
                    appComponent.appEnvironment,
                    0);
    responseBundleProvider =
            !(responseBundle instanceof CachingProvider) ? new CachingProvider<>(responseBundle) : responseBundle;
    // PairBindingFactory again, here pairing the response-info module with the bundle.
    responseBindingProvider =
            (Provider2<ResponseBinding>) (Provider2) new PairBindingFactory(responseInfoModule, responseBundleProvider);

    // Snapshot of the request state, read by the presenter and the controller.
    UnaryFactory requestSnapshot = new UnaryFactory(appState, 8);
    requestSnapshotProvider =
            (Object) requestSnapshot instanceof CachingProvider
                    ? (Provider2<RequestSnapshot>) (Provider2) requestSnapshot
                    : new CachingProvider<>(requestSnapshot);

    // One ResponseModuleFactory class yields the loader with 0 and the parser with 1.
    responseLoaderProvider = new ResponseModuleFactory(responseInfoModule, 0);
    responseParserProvider =
            (Provider2<ResponseParser>) (Provider2) new ResponseModuleFactory(responseInfoModule, 1);
    holderViewProvider = new HolderViewFactory(adHolderProvider);
    // Holder controller built from the holder view; both the presenter and the controller take it.
    UnaryFactory holderController = new UnaryFactory(holderViewProvider, 7);
    holderControllerProvider =
            (Object) holderController instanceof CachingProvider
                    ? (Provider2<HolderController>) (Provider2) holderController
                    : new CachingProvider<>(holderController);

    // Presenter takes the listener executor through a raw Provider2 cast; the view handler and the
    // controller both depend on it.
    adPresenterProvider =
            new AdPresenterFactory(
                    appComponent.adUtil,
                    appComponent.appEnvironment,
                    requestSnapshotProvider,
                    adHolderProvider,
                    responseLoaderProvider,
                    responseParserProvider,
                    applicationModule.executor,
                    (Provider2) listenerExecutor,
                    holderControllerProvider);

    // Created empty and handed to all five handler providers before any controller exists;
    // setDelegate at the end of the constructor fills it.
    adControllerProvider = new DelegateProvider<>();
    // The action, event and gesture handlers share their three inputs and differ only by 22, 21
    // and 23.
    TripleFactory actionHandler = new TripleFactory(stringProvider, adControllerProvider, adHolderProvider, 22);
    actionHandlerProvider =
            (Object) actionHandler instanceof CachingProvider
                    ? (Provider2<ActionHandler>) (Provider2) actionHandler
                    : new CachingProvider<>(actionHandler);
    TripleFactory eventHandler = new TripleFactory(stringProvider, adControllerProvider, adHolderProvider, 21);
    eventHandlerProvider =
            (Object) eventHandler instanceof CachingProvider
                    ? (Provider2<EventHandler>) (Provider2) eventHandler
                    : new CachingProvider<>(eventHandler);
    TripleFactory gestureHandler = new TripleFactory(stringProvider, adControllerProvider, adHolderProvider, 23);
    gestureHandlerProvider =
            (Object) gestureHandler instanceof CachingProvider
                    ? (Provider2<GestureHandler>) (Provider2) gestureHandler
                    : new CachingProvider<>(gestureHandler);
    // State handler needs only the controller and the holder.
    BinaryFactory stateHandler = new BinaryFactory(adControllerProvider, adHolderProvider, 9);
    stateHandlerProvider =
            (Object) stateHandler instanceof CachingProvider
                    ? (Provider2<StateHandler>) (Provider2) stateHandler
                    : new CachingProvider<>(stateHandler);
    // View handler adds the context and the presenter to the controller and holder.
    QuadFactory viewHandler =
            new QuadFactory(appComponent.context, adHolderProvider, adPresenterProvider, adControllerProvider, 9);
    viewHandlerProvider =
            (Object) viewHandler instanceof CachingProvider
                    ? (Provider2<ViewHandler>) (Provider2) viewHandler
                    : new CachingProvider<>(viewHandler);

    // Kept as a typed local so AdControllerFactory receives ViewBinderFactory without a cast.
    ViewBinderFactory viewBinder;
    viewBinderProvider = viewBinder =
            new ViewBinderFactory(adsModule, appComponent.context, appComponent.appEnvironment);

    // Built last because it reads nearly every provider made above, including the five handler
    // providers that themselves take adControllerProvider.
    Provider2 adController =
            new AdControllerFactory(
                    adEventHubProvider,
                    applicationModule.executor,
                    adHolderProvider,
                    responseBindingProvider,
                    adPresenterProvider,
                    requestSnapshotProvider,
                    appComponent.nativeSupport,
                    actionHandlerProvider,
                    eventHandlerProvider,
                    gestureHandlerProvider,
                    stateHandlerProvider,
                    viewHandlerProvider,
                    viewBinder,
                    applicationModule.serviceConnector,
                    applicationModule.taskRunner,
                    appComponent.context,
                    holderControllerProvider,
                    relaySourceProvider,
                    applicationModule.contentFetcher);
    // Closes the cycle: the handlers were created while the delegate was still empty.
    DelegateProvider.setDelegate(
            adControllerProvider,
            !(adController instanceof CachingProvider) ? new CachingProvider<>(adController) : adController);
  }

  /**
   * Returns what impressionEmitterProvider yields; the same provider also feeds the event hub.
   */
  @Override
  public final ImpressionEmitter impressionEmitter() {
    return impressionEmitterProvider.get();
  }

  /**
   * Pulls ten values in a fixed order that must match the EventBundle constructor; the sixth comes
   * from AppComponent.sharedEventSource. Each call builds a new EventBundle.
   */
  @Override
  public final EventBundle eventBundle() {
    return new EventBundle(
            loadEmitterProvider.get(),
            metadataEmitterProvider.get(),
            openEmitterProvider.get(),
            clickEmitterProvider.get(),
            closeEmitterProvider.get(),
            appComponent.sharedEventSource.get(),
            overlayEmitterProvider.get(),
            videoEmitterProvider.get(),
            rewardEmitterProvider.get(),
            timeoutEmitterProvider.get()
            );
  }

  /**
   * Same ten values in the same order as eventBundle, wrapped in EventGroup; a change to one
   * argument list needs the same change in the other.
   */
  @Override
  public final EventGroup eventGroup() {
    return new EventGroup(
            loadEmitterProvider.get(),
            metadataEmitterProvider.get(),
            openEmitterProvider.get(),
            clickEmitterProvider.get(),
            closeEmitterProvider.get(),
            appComponent.sharedEventSource.get(),
            overlayEmitterProvider.get(),
            videoEmitterProvider.get(),
            rewardEmitterProvider.get(),
            timeoutEmitterProvider.get()
    );
  }

  /**
   * Reads through the DelegateProvider, which holds the AdControllerFactory provider assigned at
   * the end of the constructor.
   */
  @Override
  public final AdController adController() {
    return adControllerProvider.get();
  }
}

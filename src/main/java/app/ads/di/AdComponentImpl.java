/*
 * Builds a graph of Provider2 objects from four incoming modules and hands finished objects out
 * through its getters. The constructor only creates and links providers, and no zzb() call happens
 * there; values are pulled later by the getter methods. Many bindings are wrapped in a
 * CachedProvider, and listener bindings of one kind are gathered by a SetProvider into one set
 * that feeds a single consumer factory. The order of construction matters, because each factory
 * receives fields assigned on earlier lines. createRenderer is the one getter that assembles its
 * result by hand from module fields and provider outputs.
 */
package app.ads.di;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the ad providers. Every binding that is not already a {@link CachedProvider}
 * gets wrapped in one so it is created only once.
 */
public final class AdComponentImpl extends AdComponentImplBase {
    /**
     * The four constructor arguments are kept as fields because later code reads them again:
     * appDeps in getSignalBundle and createRenderer, and dataModule and bridgeModule directly
     * inside createRenderer.
     */
    public final ApplicationModule coreDeps;
    public final AppDependencies appDeps;
    /**
     * Created in the constructor with a fixed argument and shared by three factories:
     * signalListener, fetchProvider and sharedProvider.
     */
    public final com.google.android.gms.internal.ads.w1_2 requestPool;
    public final AdRequestModule dataModule;
    public final BridgeModule bridgeModule;
    /**
     * queueHolder and timerHolder are constructed locally with fixed arguments and are only used
     * by the telemetry factories near the end of the constructor.
     */
    public final adsupport.AdSupportModule queueHolder;
    public final telemetry.TelemetryModule timerHolder;
    /**
     * A plain RequestSpecFactory over dataModule, used as is without the CachedProvider check. It
     * is passed to more than a dozen other factories, so they all receive this same provider
     * object.
     */
    public final Provider2<AdSpec> specFactory;
    /**
     * Raw Provider2 with no type argument, so the ternary on its assignment line can store either
     * the factory or its wrapper without a cast.
     */
    public final Provider2 executorProvider;
    public final Provider2<ListenerPair<PlayerStateListener>> signalListener;
    public final Provider2<ConfigHolder> configProvider;
    public final Provider2<JSONObject> jsonProvider;
    public final Provider2<AdConfig> adConfig;
    public final Provider2<AdSettings> settings;
    public final Provider2<HostList> hostList;
    public final Provider2<com.google.android.gms.internal.ads.t2_2> loaderProvider;
    public final Provider2<Set<ListenerPair<PlayerStateListener>>> loaderListenerSet;
    public final Provider2<com.google.android.gms.internal.ads.l2_2> requestStateProvider;
    public final Provider2<AdRequestInfo> requestInfoProvider;
    public final Provider2<ListenerPair<PlayerStateListener>> requestInfoListener;
    public final Provider2<Set<ListenerPair<PlayerStateListener>>> playerStateListeners;
    public final Provider2<PlayerState> playerStateProvider;
    public final Provider2<com.google.android.gms.internal.ads.z2_2> clockProvider;
    public final Provider2<ListenerPair<ViewabilityListener>> clockViewabilityListener;
    public final Provider2<AdSignals> signalsHolder;
    public final Provider2<MediaInfo> mediaHolder;
    public final Provider2<OverlayConfig> overlayProvider;
    public final Provider2<View> viewProvider;
    public final Provider2<com.google.android.gms.internal.ads.s2_2> rendererProvider;
    public final Provider2<ListenerPair<ViewabilityListener>> rendererViewabilityListener;
    public final Provider2<AdMessageSource> messageProvider;
    public final Provider2<AdEventChannel> eventBus;
    public final Provider2<ListenerPair<MediaListener>> messageMediaListener;
    public final Provider2<ListenerPair<MediaListener>> clockMediaListener;
    public final Provider2<ListenerPair<com.google.android.gms.internal.ads.x2_2>> clockPluginListener;
    public final Provider2<Set<ListenerPair<com.google.android.gms.internal.ads.x2_2>>> pluginListeners;
    public final Provider2<PluginRegistry> pluginList;
    public final Provider2<ListenerPair<MediaListener>> pluginMediaListener;
    public final Provider2<ListenerPair<MediaListener>> rendererMediaListener;
    public final Provider2<Set<ListenerPair<MediaListener>>> loaderMediaListeners;
    public final Provider2<Set<ListenerPair<MediaListener>>> mediaListeners;
    public final Provider2<MediaHandler> mediaProvider;
    public final Provider2<AdSession> adSessionProvider;
    public final Provider2<Set<ListenerPair<ViewabilityListener>>> adSessionViewabilityListeners;
    public final Provider2<FrameHolder> frameProvider;
    public final Provider2<View> containerViewProvider;
    public final Provider2<com.google.android.gms.internal.ads.e3_2> renderProvider;
    public final Provider2<ListenerPair<ViewabilityListener>> renderViewabilityListener;
    public final Provider2<Set<ListenerPair<ViewabilityListener>>> viewabilityListeners;
    public final Provider2<ViewabilityMonitor> viewabilityProvider;
    public final Provider2<ListenerPair<FrameSpecListener>> messageFrameListener;
    public final Provider2<ListenerPair<FrameSpecListener>> clockFrameListener;
    public final Provider2<ListenerPair<FrameSpecListener>> rendererFrameListener;
    public final Provider2<Set<ListenerPair<FrameSpecListener>>> frameSpecListeners;
    public final Provider2<FrameSpec> timingProvider;
    public final Provider2<PlayTrackingListener> playTrackingProvider;
    public final Provider2<ListenerPair<PlayTrackingListener>> playTrackingListener;
    public final Provider2<Set<ListenerPair<PlayTrackingListener>>> playTrackingListeners;
    public final Provider2<PlayTracker> deferredProvider;
    public final Provider2<ListenerPair<DispatchListener>> signalProvider;
    public final Provider2<Set<ListenerPair<DispatchListener>>> dispatchListeners;
    public final Provider2<SignalDispatcher> dispatchProvider;
    public final Provider2<ListenerPair<HandlerListener>> fetchProvider;
    public final Provider2<ListenerPair<HandlerListener>> rendererHandlerListener;
    public final Provider2<AdLifecycleManager> lifecycleManagerProvider;
    public final Provider2<ListenerPair<HandlerListener>> lifecycleHandlerListener;
    public final Provider2<ListenerPair<HandlerListener>> preloadProvider;
    public final Provider2<Set<ListenerPair<HandlerListener>>> handlerList;
    public final Provider2<AdHandlerRegistry> handlerProvider;
    public final Provider2<ViewabilityReporter> tokenProvider;
    public final Provider2<ListenerPair<zzo>> sharedProvider;
    public final Provider2<ListenerPair<zzo>> callbackProvider;
    public final Provider2<Set<ListenerPair<zzo>>> loaderOverlayListeners;
    public final Provider2<ListenerPair<zzo>> lifecycleOverlayListener;
    public final Provider2<Set<ListenerPair<zzo>>> overlayListeners;
    public final Provider2<OverlayState> callbackHub;
    public final Provider2<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> lifecycleList;
    public final Provider2<com.google.android.gms.internal.ads.c3_2> lifecycleProvider;
    public final Provider2<ListenerPair<OverlayListener>> messageOverlayListener;
    public final Provider2<Set<ListenerPair<OverlayListener>>> adSessionOverlayListeners;
    public final Provider2<Set<ListenerPair<OverlayListener>>> viewSessions;
    public final Provider2<OverlayHub> overlayHub;
    public final Provider2<ListenerPair<StatsListener>> clockStatsListener;
    public final Provider2<ListenerPair<StatsListener>> rendererStatsListener;
    public final Provider2<Set<ListenerPair<StatsListener>>> adSessionStatsListeners;
    public final Provider2<Set<ListenerPair<StatsListener>>> dispatchList;
    public final Provider2<StatsCollector> statsCollector;
    public final Provider2<ListenerPair<StatsEventListener>> messageStatsEventListener;
    public final Provider2<Set<ListenerPair<StatsEventListener>>> statsEventListeners;
    public final Provider2<StatsHub> statsHub;
    public final Provider2<CacheClient> cacheClient;
    public final Provider2<Set<ListenerPair<CacheClient>>> cacheList;
    public final Provider2<Set<ListenerPair<CacheClient>>> cacheSources;
    public final Provider2<CacheChannel> cacheChannel;
    public final Provider2<AdSessionRegistry> sessionRegistry;
    public final Provider2<Set<ListenerPair<ReportListener>>> loaderReportListeners;
    public final Provider2<Set<ListenerPair<ReportListener>>> reportList;
    public final Provider2<com.google.android.gms.internal.ads.b3_2> reportSink;
    public final Provider2<AdTelemetry> telemetryProvider;
    public final Provider2<zzb> telemetryHandler;
    public final Provider2<ListenerPair<GateListener>> gateProvider;
    public final Provider2<Set<ListenerPair<GateListener>>> gateListeners;
    public final Provider2<GateHub> gateHub;
    public final Provider2<StatsGate> gateFactory;

    /**
     * Every field is final and is assigned exactly once here. A factory given this.x before x is
     * assigned would receive null, so new bindings must be added after all the fields they
     * consume.
     */
    public AdComponentImpl(ApplicationModule coreDeps, AppDependencies appDeps, AdRequestModule dataModule, BridgeModule bridgeModule) {
        this.coreDeps = coreDeps;
        this.appDeps = appDeps;
        requestPool = new com.google.android.gms.internal.ads.w1_2(4);
        // Local rather than a field, because it is only used once, to build requestInfoListener.
        ListenerModule listenerModule = new ListenerModule(2);
        this.dataModule = dataModule;
        this.bridgeModule = bridgeModule;
        queueHolder = new adsupport.AdSupportModule(2);
        timerHolder = new telemetry.TelemetryModule(6);
        specFactory = new RequestSpecFactory(dataModule);
        // Typed as raw Provider2 so the instanceof test on the next assignment compiles whatever
        // class the factory is. The same pattern is used for every other raw-typed local below.
        Provider2 executorFactory = new TripleInputFactory(appDeps.applicationContext, specFactory, coreDeps.deviceInfoProvider, 17);
        // Reading the static initializes the class.
        Object emptyMarker = CachedProvider.EMPTY;
        // executorProvider, not executorFactory, is what signalListener and fetchProvider receive
        // later. Both therefore share the wrapped instance.
        this.executorProvider = !(executorFactory instanceof CachedProvider) ? new CachedProvider<>(executorFactory) : executorFactory;
        ModuleInputFactory signalListenerFactory = new ModuleInputFactory(requestPool, this.executorProvider, 1);
        // The (Object) widening lets the instanceof check compile even when ModuleInputFactory and
        // CachedProvider are unrelated classes. The double cast through raw Provider2 is an
        // unchecked conversion, so a wrong element type only fails with ClassCastException when a
        // value is used.
        this.signalListener = (Object) signalListenerFactory instanceof CachedProvider ? (Provider2<ListenerPair<PlayerStateListener>>) (Provider2) signalListenerFactory : new CachedProvider<>(signalListenerFactory);
        SingleInputFactory configFactory = new SingleInputFactory(coreDeps.rawConfigProvider, 11);
        this.configProvider = (Object) configFactory instanceof CachedProvider ? (Provider2<ConfigHolder>) (Provider2) configFactory : new CachedProvider<>(configFactory);
        SingleInputFactory jsonFactory = new SingleInputFactory(specFactory, 12);
        this.jsonProvider = (Object) jsonFactory instanceof CachedProvider ? (Provider2<JSONObject>) (Provider2) jsonFactory : new CachedProvider<>(jsonFactory);
        // Needs jsonProvider, assigned on the line before, and AdConfigDefaults.INSTANCE as its
        // fourth input. The trailing int is a selector passed to the factory, like the last
        // argument of the other multi-input factories here.
        Provider2 adConfigFactory = new QuadInputFactory(specFactory, coreDeps.sdkInfoProvider, this.jsonProvider, AdConfigDefaults.INSTANCE, 0);
        adConfig = !(adConfigFactory instanceof CachedProvider) ? new CachedProvider<>(adConfigFactory) : adConfigFactory;
        PairInputFactory settingsFactory = new PairInputFactory(appDeps.context, adConfig, 3);
        settings = (Object) settingsFactory instanceof CachedProvider ? (Provider2<AdSettings>) (Provider2) settingsFactory : new CachedProvider<>(settingsFactory);
        // Built from adConfig and configProvider, so both must already be assigned. hostList then
        // feeds the loader factory on the next pair of lines.
        Provider2 hostListFactory = new TripleInputFactory(adConfig, this.configProvider, HostListDefaults.INSTANCE, 3);
        this.hostList = !(hostListFactory instanceof CachedProvider) ? new CachedProvider<>(hostListFactory) : hostListFactory;
        // loaderProvider is reused by four TripleInputFactory bindings (player state, media,
        // overlay, report listeners) and by the final gate factory. Those four differ only in
        // their trailing int: 5, 4, 7 and 6.
        FiveInputFactory loaderFactory = new FiveInputFactory(this.configProvider, settings, coreDeps.executor, this.hostList, coreDeps.loaderSupportProvider, 1);
        this.loaderProvider = (Object) loaderFactory instanceof CachedProvider ? (Provider2<com.google.android.gms.internal.ads.t2_2>) (Provider2) loaderFactory : new CachedProvider<>(loaderFactory);
        // One shared executor source for most of the listener pairs built below (renderer, plugin,
        // message and loader listeners, among others).
        ListenerExecutorSource defaultExecutor = DefaultListenerExecutor.INSTANCE;
        Provider2 loaderListenerFactory = new TripleInputFactory(this.loaderProvider, defaultExecutor, this.jsonProvider, 5);
        this.loaderListenerSet = !(loaderListenerFactory instanceof CachedProvider) ? new CachedProvider<>(loaderListenerFactory) : loaderListenerFactory;
        // requestStateProvider and requestInfoProvider are used directly, without the
        // CachedProvider check. requestInfoListener on the following line is built the same way.
        requestStateProvider = new BridgeRequestFactory(bridgeModule);
        this.requestInfoProvider = new RequestInfoFactory(requestStateProvider);
        requestInfoListener = (Provider2<ListenerPair<PlayerStateListener>>) (Provider2) new ListenerPairFactory(listenerModule, this.requestInfoProvider);
        // Reading the static initializes the class.
        int setSizeHint = SetProvider.SIZE_HINT;
        // Each listener group uses two lists. The first holds providers of single ListenerPair
        // bindings and the second holds providers that already yield sets; both go into one
        // SetProvider. The capacities match the number of adds exactly: here 2 single providers
        // (signalListener, requestInfoListener) and 3 set providers.
        ArrayList playerStateProviders = new ArrayList<>(2);
        ArrayList playerStateSetProviders = new ArrayList<>(3);
        playerStateSetProviders.add(appDeps.playerStateListenerSet);
        playerStateSetProviders.add(appDeps.extraPlayerStateListenerSet);
        playerStateProviders.add(this.signalListener);
        playerStateSetProviders.add(this.loaderListenerSet);
        playerStateProviders.add(requestInfoListener);
        // playerStateListeners feeds only the PlayerState factory below. That PlayerState provider
        // is in turn read by getPlayerState, by createRenderer and by the cacheClient factory.
        playerStateListeners = new SetProvider<>(playerStateProviders, playerStateSetProviders);
        Provider2 playerStateFactory = new SingleInputFactory(playerStateListeners, 19);
        this.playerStateProvider = !(playerStateFactory instanceof CachedProvider) ? new CachedProvider<>(playerStateFactory) : playerStateFactory;
        // A static INSTANCE. It goes through the same CachedProvider check as the built factories,
        // so clockProvider holds either the wrapper or the instance itself.
        Provider2 clockSource = ClockFactory.INSTANCE;
        clockProvider = !(clockSource instanceof CachedProvider) ? new CachedProvider<>(clockSource) : clockSource;
        // clockProvider paired with coreDeps.executor is the source for seven listener bindings
        // across four factory classes: Pair 6 and 8, Bi 4 and 3, and Dual 7, 6 and 5. Pair 6 and
        // Dual 6 both appear, so a selector int is only distinct within its factory class.
        PairInputFactory clockListenerFactory = new PairInputFactory(clockProvider, coreDeps.executor, 6);
        this.clockViewabilityListener = (Object) clockListenerFactory instanceof CachedProvider ? (Provider2<ListenerPair<ViewabilityListener>>) (Provider2) clockListenerFactory : new CachedProvider<>(clockListenerFactory);
        // signalsHolder and mediaHolder read from dataModule and are used without the
        // CachedProvider check. mediaHolder has to exist before overlayFactory, which takes it as
        // its fourth input.
        this.signalsHolder = new RequestSignalsFactory(dataModule);
        mediaHolder = new RequestMediaInfoFactory(dataModule);
        Provider2 overlayFactory = new QuadInputFactory(coreDeps.eventLoggerProvider, coreDeps.adClockProvider, specFactory, mediaHolder, 28);
        overlayProvider = !(overlayFactory instanceof CachedProvider) ? new CachedProvider<>(overlayFactory) : overlayFactory;
        viewProvider = (Provider2<View>) (Provider2) new BridgeViewFactory(bridgeModule);
        // Twelve positional inputs, including overlayProvider and viewProvider from the lines
        // above. Because the locals are raw-typed, swapping two arguments would still compile.
        Provider2 rendererFactory = new TwelveInputFactory(appDeps.context, defaultExecutor, coreDeps.executor, coreDeps.scheduledExecutor, this.signalsHolder, specFactory, appDeps.adLoadConfigProvider, overlayProvider, viewProvider, coreDeps.requestQueueProvider, appDeps.adPingerProvider, coreDeps.webConfigProvider, 0);
        rendererProvider = !(rendererFactory instanceof CachedProvider) ? new CachedProvider<>(rendererFactory) : rendererFactory;
        // rendererProvider with defaultExecutor yields five listener bindings: Dual 3, Pair 5,
        // Pair 4, Dual 4 and Bi 2. None of them is wrapped in a CachedProvider.
        rendererViewabilityListener = (Provider2<ListenerPair<ViewabilityListener>>) (Provider2) new DualInputFactory(rendererProvider, defaultExecutor, 3);
        // messageProvider and eventBus take overlapping inputs (context, ad unit info, signals,
        // spec, event logger). Together with defaultExecutor they produce four listener bindings,
        // selected by 15, 14, 13 and 12.
        Provider2 messageFactory = new SixInputFactory(appDeps.context, coreDeps.adUnitInfoProvider, coreDeps.errorReporterProvider, this.signalsHolder, specFactory, coreDeps.eventLoggerProvider, 1);
        messageProvider = !(messageFactory instanceof CachedProvider) ? new CachedProvider<>(messageFactory) : messageFactory;
        Provider2 eventBusFactory = new SevenInputFactory(appDeps.context, coreDeps.adUnitInfoProvider, this.signalsHolder, specFactory, coreDeps.eventLoggerProvider, coreDeps.requestParamsProvider, appDeps.identifierProvider, 1);
        eventBus = !(eventBusFactory instanceof CachedProvider) ? new CachedProvider<>(eventBusFactory) : eventBusFactory;
        Provider2 messageMediaFactory = new TripleInputFactory(messageProvider, defaultExecutor, eventBus, 15);
        messageMediaListener = !(messageMediaFactory instanceof CachedProvider) ? new CachedProvider<>(messageMediaFactory) : messageMediaFactory;
        Provider2 clockMediaFactory = new BiInputFactory(clockProvider, coreDeps.executor, 4);
        clockMediaListener = !(clockMediaFactory instanceof CachedProvider) ? new CachedProvider<>(clockMediaFactory) : clockMediaFactory;
        Provider2 clockPluginFactory = new PairInputFactory(clockProvider, coreDeps.executor, 8);
        clockPluginListener = !(clockPluginFactory instanceof CachedProvider) ? new CachedProvider<>(clockPluginFactory) : clockPluginFactory;
        // The plugin group has one single provider and one set provider. The resulting pluginList
        // is then paired with defaultExecutor to give one more media listener.
        ArrayList pluginProviders = new ArrayList<>(1);
        ArrayList pluginSetProviders = new ArrayList<>(1);
        pluginSetProviders.add(appDeps.pluginListenerSet);
        pluginProviders.add(clockPluginListener);
        pluginListeners = new SetProvider<>(pluginProviders, pluginSetProviders);
        Provider2 pluginListFactory = new DualInputFactory(pluginListeners, specFactory, 8);
        pluginList = !(pluginListFactory instanceof CachedProvider) ? new CachedProvider<>(pluginListFactory) : pluginListFactory;
        pluginMediaListener = (Provider2<ListenerPair<MediaListener>>) (Provider2) new DualInputFactory(pluginList, defaultExecutor, 1);
        rendererMediaListener = (Provider2<ListenerPair<MediaListener>>) (Provider2) new PairInputFactory(rendererProvider, defaultExecutor, 5);
        Provider2 loaderMediaFactory = new TripleInputFactory(this.loaderProvider, defaultExecutor, this.jsonProvider, 4);
        loaderMediaListeners = !(loaderMediaFactory instanceof CachedProvider) ? new CachedProvider<>(loaderMediaFactory) : loaderMediaFactory;
        // The largest listener set after handlers: 6 single providers and 3 set providers. Adding
        // a provider without raising the capacity still works, because ArrayList grows on demand.
        ArrayList mediaProviders = new ArrayList<>(6);
        ArrayList mediaSetProviders = new ArrayList<>(3);
        mediaProviders.add(appDeps.mediaListener);
        mediaProviders.add(appDeps.extraMediaListener);
        mediaSetProviders.add(appDeps.mediaListenerSet);
        mediaSetProviders.add(appDeps.extraMediaListenerSet);
        mediaProviders.add(messageMediaListener);
        mediaProviders.add(clockMediaListener);
        mediaProviders.add(pluginMediaListener);
        mediaProviders.add(rendererMediaListener);
        mediaSetProviders.add(loaderMediaListeners);
        // mediaListeners feeds only MediaHandler. That MediaHandler is shared by getMediaHandler,
        // both bundle getters and the adSession factory.
        mediaListeners = new SetProvider<>(mediaProviders, mediaSetProviders);
        SingleInputFactory mediaFactory = new SingleInputFactory(mediaListeners, 18);
        mediaProvider = (Object) mediaFactory instanceof CachedProvider ? (Provider2<MediaHandler>) (Provider2) mediaFactory : new CachedProvider<>(mediaFactory);
        // adSessionProvider is read by three bridge factories: the viewability set, the overlay
        // set and the stats listener. createRenderer also passes its value to
        // bridgeModule.toRenderListeners.
        Provider2 adSessionFactory = new QuadInputFactory(mediaProvider, specFactory, this.coreDeps.scheduledExecutor, defaultExecutor, 4);
        adSessionProvider = !(adSessionFactory instanceof CachedProvider) ? new CachedProvider<>(adSessionFactory) : adSessionFactory;
        adSessionViewabilityListeners = (Provider2<Set<ListenerPair<ViewabilityListener>>>) (Provider2) new BridgeSetFactory(bridgeModule, adSessionProvider, 1);
        // frameProvider and containerViewProvider come from bridgeModule and are used without the
        // CachedProvider check. They are only consumed by renderFactory on the following lines.
        frameProvider = new BridgeFrameFactory(bridgeModule, this.appDeps.context, this.appDeps.screenInfoProvider);
        containerViewProvider = new BridgeContainerFactory(bridgeModule);
        // The same static source goes to both renderFactory and lifecycleManagerFactory.
        SharedServiceSource serviceSource = SharedServiceSources.INSTANCE;
        Provider2 renderFactory = new FiveInputFactory(frameProvider, this.appDeps.context, this.coreDeps.displayConfigProvider, containerViewProvider, serviceSource, 4);
        renderProvider = !(renderFactory instanceof CachedProvider) ? new CachedProvider<>(renderFactory) : renderFactory;
        renderViewabilityListener = (Provider2<ListenerPair<ViewabilityListener>>) (Provider2) new ModuleTripleFactory(bridgeModule, renderProvider, defaultExecutor);
        // 5 single and 3 set viewability providers. adSessionViewabilityListeners already yields a
        // set, which is why it goes into the second list.
        ArrayList viewabilityProviders = new ArrayList<>(5);
        ArrayList viewabilitySetProviders = new ArrayList<>(3);
        viewabilityProviders.add(this.appDeps.viewabilityListener);
        viewabilitySetProviders.add(this.appDeps.viewabilityListenerSet);
        viewabilitySetProviders.add(this.appDeps.extraViewabilityListenerSet);
        viewabilityProviders.add(this.appDeps.extraViewabilityListener);
        viewabilityProviders.add(this.clockViewabilityListener);
        viewabilityProviders.add(rendererViewabilityListener);
        viewabilitySetProviders.add(adSessionViewabilityListeners);
        viewabilityProviders.add(renderViewabilityListener);
        viewabilityListeners = new SetProvider<>(viewabilityProviders, viewabilitySetProviders);
        SingleInputFactory viewabilityFactory = new SingleInputFactory(viewabilityListeners, 20);
        // viewabilityProvider is consumed by the ViewabilityReporter factory, both bundle getters
        // and the final gate factory.
        viewabilityProvider = (Object) viewabilityFactory instanceof CachedProvider ? (Provider2<ViewabilityMonitor>) (Provider2) viewabilityFactory : new CachedProvider<>(viewabilityFactory);
        Provider2 messageFrameFactory = new TripleInputFactory(messageProvider, defaultExecutor, eventBus, 14);
        messageFrameListener = !(messageFrameFactory instanceof CachedProvider) ? new CachedProvider<>(messageFrameFactory) : messageFrameFactory;
        Provider2 clockFrameFactory = new BiInputFactory(clockProvider, this.coreDeps.executor, 3);
        clockFrameListener = !(clockFrameFactory instanceof CachedProvider) ? new CachedProvider<>(clockFrameFactory) : clockFrameFactory;
        rendererFrameListener = (Provider2<ListenerPair<FrameSpecListener>>) (Provider2) new PairInputFactory(rendererProvider, defaultExecutor, 4);
        ArrayList frameProviders = new ArrayList<>(5);
        ArrayList frameSetProviders = new ArrayList<>(2);
        frameProviders.add(this.appDeps.frameSpecListener);
        frameProviders.add(this.appDeps.extraFrameSpecListener);
        frameSetProviders.add(this.appDeps.frameSpecListenerSet);
        frameSetProviders.add(this.appDeps.extraFrameSpecListenerSet);
        frameProviders.add(messageFrameListener);
        frameProviders.add(clockFrameListener);
        frameProviders.add(rendererFrameListener);
        frameSpecListeners = new SetProvider<>(frameProviders, frameSetProviders);
        Provider2 timingFactory = new SingleInputFactory(frameSpecListeners, 17);
        timingProvider = !(timingFactory instanceof CachedProvider) ? new CachedProvider<>(timingFactory) : timingFactory;
        // PlayTracker is built in two steps. A play-tracking listener is made from spec and the ad
        // clock, gathered together with the app's set, and then wrapped by WrapperFactory with
        // selector 1.
        Provider2 playTrackingFactory = new BiInputFactory(specFactory, this.coreDeps.adClockProvider, 5);
        playTrackingProvider = !(playTrackingFactory instanceof CachedProvider) ? new CachedProvider<>(playTrackingFactory) : playTrackingFactory;
        playTrackingListener = (Provider2<ListenerPair<PlayTrackingListener>>) (Provider2) new BiInputFactory(playTrackingProvider, defaultExecutor, 1);
        ArrayList playTrackingProviders = new ArrayList<>(1);
        ArrayList playTrackingSetProviders = new ArrayList<>(1);
        playTrackingSetProviders.add(this.appDeps.playTrackingListenerSet);
        playTrackingProviders.add(playTrackingListener);
        playTrackingListeners = new SetProvider<>(playTrackingProviders, playTrackingSetProviders);
        Provider2 playTrackerFactory = new WrapperFactory(playTrackingListeners, 1);
        deferredProvider = !(playTrackerFactory instanceof CachedProvider) ? new CachedProvider<>(playTrackerFactory) : playTrackerFactory;
        Provider2 signalFactory = new DualInputFactory(clockProvider, this.coreDeps.executor, 7);
        signalProvider = !(signalFactory instanceof CachedProvider) ? new CachedProvider<>(signalFactory) : signalFactory;
        ArrayList dispatchProviders = new ArrayList<>(1);
        ArrayList dispatchSetProviders = new ArrayList<>(1);
        dispatchSetProviders.add(this.appDeps.dispatchListenerSet);
        dispatchProviders.add(signalProvider);
        dispatchListeners = new SetProvider<>(dispatchProviders, dispatchSetProviders);
        // Same WrapperFactory class as the PlayTracker, but with selector 0. It turns
        // dispatchListeners into the SignalDispatcher that the bundles and the gate factory
        // receive.
        Provider2 dispatcherFactory = new WrapperFactory(dispatchListeners, 0);
        this.dispatchProvider = !(dispatcherFactory instanceof CachedProvider) ? new CachedProvider<>(dispatcherFactory) : dispatcherFactory;
        ModuleListenerFactory fetchFactory = new ModuleListenerFactory(requestPool, this.executorProvider);
        this.fetchProvider = (Object) fetchFactory instanceof CachedProvider ? (Provider2<ListenerPair<HandlerListener>>) (Provider2) fetchFactory : new CachedProvider<>(fetchFactory);
        rendererHandlerListener = (Provider2<ListenerPair<HandlerListener>>) (Provider2) new DualInputFactory(rendererProvider, defaultExecutor, 4);
        Provider2 lifecycleManagerFactory = new FiveInputFactory(this.appDeps.context, requestStateProvider, specFactory, this.coreDeps.sdkInfoProvider, serviceSource, 3);
        lifecycleManagerProvider = !(lifecycleManagerFactory instanceof CachedProvider) ? new CachedProvider<>(lifecycleManagerFactory) : lifecycleManagerFactory;
        lifecycleHandlerListener = new BridgeSetFactory(bridgeModule, lifecycleManagerProvider, 0);
        preloadProvider = new ModuleQuadFactory(bridgeModule, this.appDeps.applicationContext, this.coreDeps.sdkInfoProvider, specFactory, this.appDeps.screenInfoProvider);
        // 8 single and 3 set handler providers. Four of the singles (fetch, renderer, lifecycle,
        // preload) are built in this component; the rest come from appDeps.
        ArrayList handlerProviders = new ArrayList<>(8);
        ArrayList handlerSetProviders = new ArrayList<>(3);
        handlerProviders.add(this.appDeps.handlerListener);
        handlerProviders.add(this.appDeps.secondHandlerListener);
        handlerProviders.add(this.appDeps.thirdHandlerListener);
        handlerSetProviders.add(this.appDeps.handlerListenerSet);
        handlerSetProviders.add(this.appDeps.secondHandlerListenerSet);
        handlerSetProviders.add(this.appDeps.thirdHandlerListenerSet);
        handlerProviders.add(this.appDeps.fourthHandlerListener);
        handlerProviders.add(this.fetchProvider);
        handlerProviders.add(rendererHandlerListener);
        handlerProviders.add(lifecycleHandlerListener);
        handlerProviders.add(preloadProvider);
        this.handlerList = new SetProvider<>(handlerProviders, handlerSetProviders);
        Provider2 handlerFactory = new SingleInputFactory(this.handlerList, 21);
        this.handlerProvider = !(handlerFactory instanceof CachedProvider) ? new CachedProvider<>(handlerFactory) : handlerFactory;
        // tokenProvider derives from viewabilityProvider. It is shared by sharedProvider, which
        // joins the overlay set, and by createRenderer.
        Provider2 reporterFactory = new SingleInputFactory(viewabilityProvider, 15);
        this.tokenProvider = !(reporterFactory instanceof CachedProvider) ? new CachedProvider<>(reporterFactory) : reporterFactory;
        sharedProvider = new ModuleInputFactory(requestPool, this.tokenProvider, 0);
        Provider2 callbackFactory = new DualInputFactory(clockProvider, this.coreDeps.executor, 6);
        callbackProvider = !(callbackFactory instanceof CachedProvider) ? new CachedProvider<>(callbackFactory) : callbackFactory;
        Provider2 loaderOverlayFactory = new TripleInputFactory(this.loaderProvider, defaultExecutor, this.jsonProvider, 7);
        loaderOverlayListeners = !(loaderOverlayFactory instanceof CachedProvider) ? new CachedProvider<>(loaderOverlayFactory) : loaderOverlayFactory;
        // lifecycleManagerProvider supplies two bridge bindings: the handler listener built via
        // BridgeSetFactory and this overlay listener.
        lifecycleOverlayListener = (Provider2<ListenerPair<zzo>>) (Provider2) new BridgeListenerFactory(bridgeModule, lifecycleManagerProvider, 1);
        ArrayList overlayProviders = new ArrayList<>(3);
        ArrayList overlaySetProviders = new ArrayList<>(2);
        overlaySetProviders.add(this.appDeps.adOverlayListenerSet);
        overlayProviders.add(sharedProvider);
        overlayProviders.add(callbackProvider);
        overlaySetProviders.add(loaderOverlayListeners);
        overlayProviders.add(lifecycleOverlayListener);
        overlayListeners = new SetProvider<>(overlayProviders, overlaySetProviders);
        SingleInputFactory callbackHubFactory = new SingleInputFactory(overlayListeners, 24);
        callbackHub = (Object) callbackHubFactory instanceof CachedProvider ? (Provider2<OverlayState>) (Provider2) callbackHubFactory : new CachedProvider<>(callbackHubFactory);
        // No single providers here, so the SetProvider gets an empty list plus the app's video
        // lifecycle callback set.
        List lifecycleProviders = Collections.emptyList();
        ArrayList lifecycleSetProviders = new ArrayList<>(1);
        lifecycleSetProviders.add(this.appDeps.videoLifecycleCallbackSet);
        lifecycleList = new SetProvider<>(lifecycleProviders, lifecycleSetProviders);
        Provider2 lifecycleFactory = new LifecycleCallbacksFactory(lifecycleList);
        lifecycleProvider = !(lifecycleFactory instanceof CachedProvider) ? new CachedProvider<>(lifecycleFactory) : lifecycleFactory;
        Provider2 messageOverlayFactory = new TripleInputFactory(messageProvider, defaultExecutor, eventBus, 13);
        messageOverlayListener = !(messageOverlayFactory instanceof CachedProvider) ? new CachedProvider<>(messageOverlayFactory) : messageOverlayFactory;
        // adSessionProvider is wrapped by BridgeProviderFactory with selector 0 and placed in the
        // set-provider list, next to one message overlay listener.
        adSessionOverlayListeners = new BridgeProviderFactory(bridgeModule, adSessionProvider, 0);
        ArrayList viewSessionProviders = new ArrayList<>(1);
        ArrayList viewSessionSetProviders = new ArrayList<>(1);
        viewSessionProviders.add(messageOverlayListener);
        viewSessionSetProviders.add(adSessionOverlayListeners);
        viewSessions = new SetProvider<>(viewSessionProviders, viewSessionSetProviders);
        Provider2 overlayHubFactory = new SingleInputFactory(viewSessions, 26);
        overlayHub = !(overlayHubFactory instanceof CachedProvider) ? new CachedProvider<>(overlayHubFactory) : overlayHubFactory;
        Provider2 clockStatsFactory = new DualInputFactory(clockProvider, this.coreDeps.executor, 5);
        clockStatsListener = !(clockStatsFactory instanceof CachedProvider) ? new CachedProvider<>(clockStatsFactory) : clockStatsFactory;
        rendererStatsListener = (Provider2<ListenerPair<StatsListener>>) (Provider2) new BiInputFactory(rendererProvider, defaultExecutor, 2);
        adSessionStatsListeners = new BridgeListenerFactory(bridgeModule, adSessionProvider, 0);
        ArrayList statsProviders = new ArrayList<>(2);
        ArrayList statsSetProviders = new ArrayList<>(2);
        statsSetProviders.add(this.appDeps.statsListenerSet);
        statsProviders.add(clockStatsListener);
        statsProviders.add(rendererStatsListener);
        statsSetProviders.add(adSessionStatsListeners);
        dispatchList = new SetProvider<>(statsProviders, statsSetProviders);
        // statsCollector is used without the CachedProvider check and feeds only statsHub.
        // statsHub also receives the stats event set, defaultExecutor and the scheduled executor.
        statsCollector = new StatsCollectorFactory(dispatchList);
        Provider2 statsEventFactory = new TripleInputFactory(messageProvider, defaultExecutor, eventBus, 12);
        messageStatsEventListener = !(statsEventFactory instanceof CachedProvider) ? new CachedProvider<>(statsEventFactory) : statsEventFactory;
        ArrayList statsEventProviders = new ArrayList<>(1);
        // The reverse of the lifecycle group: one single provider and an empty list of set
        // providers.
        List statsEventSetProviders = Collections.emptyList();
        statsEventProviders.add(messageStatsEventListener);
        statsEventListeners = new SetProvider<>(statsEventProviders, statsEventSetProviders);
        Provider2 statsHubFactory = new QuadInputFactory(statsCollector, statsEventListeners, defaultExecutor, this.coreDeps.scheduledExecutor, 5);
        statsHub = !(statsHubFactory instanceof CachedProvider) ? new CachedProvider<>(statsHubFactory) : statsHubFactory;
        // The cache chain runs as playerStateProvider, then cacheClient, then cacheList (not
        // wrapped), then cacheSources, then cacheChannel. sessionRegistry then combines
        // cacheChannel with callbackHub, so both chains must be built before it.
        Provider2 cacheClientFactory = new WrapperFactory(this.playerStateProvider, 5);
        cacheClient = !(cacheClientFactory instanceof CachedProvider) ? new CachedProvider<>(cacheClientFactory) : cacheClientFactory;
        cacheList = (Provider2<Set<ListenerPair<CacheClient>>>) (Provider2) new WrapperFactory(cacheClient, 3);
        List cacheProviders = Collections.emptyList();
        ArrayList cacheSetProviders = new ArrayList<>(1);
        cacheSetProviders.add(cacheList);
        cacheSources = new SetProvider<>(cacheProviders, cacheSetProviders);
        Provider2 cacheChannelFactory = new SingleInputFactory(cacheSources, 29);
        cacheChannel = !(cacheChannelFactory instanceof CachedProvider) ? new CachedProvider<>(cacheChannelFactory) : cacheChannelFactory;
        Provider2 sessionRegistryFactory = new BiInputFactory(callbackHub, cacheChannel, 6);
        sessionRegistry = !(sessionRegistryFactory instanceof CachedProvider) ? new CachedProvider<>(sessionRegistryFactory) : sessionRegistryFactory;
        Provider2 loaderReportFactory = new TripleInputFactory(this.loaderProvider, defaultExecutor, this.jsonProvider, 6);
        loaderReportListeners = !(loaderReportFactory instanceof CachedProvider) ? new CachedProvider<>(loaderReportFactory) : loaderReportFactory;
        // Only set providers here: the app's report listener set and the loader report binding.
        // The report sink built from them is needed by the gate factory.
        List reportProviders = Collections.emptyList();
        ArrayList reportSetProviders = new ArrayList<>(2);
        reportSetProviders.add(this.appDeps.reportListenerSet);
        reportSetProviders.add(loaderReportListeners);
        reportList = new SetProvider<>(reportProviders, reportSetProviders);
        TripleInputFactory reportSinkFactory = new TripleInputFactory(this.appDeps.applicationContext, reportList, specFactory, 18);
        reportSink = (Object) reportSinkFactory instanceof CachedProvider ? (Provider2<com.google.android.gms.internal.ads.b3_2>) (Provider2) reportSinkFactory : new CachedProvider<>(reportSinkFactory);
        // telemetryProvider uses timerHolder. telemetryHandler then uses queueHolder together with
        // telemetryProvider, so this line must come first.
        ModuleQuadFactory telemetryFactory = new ModuleQuadFactory(timerHolder, this.appDeps.applicationContext, this.coreDeps.sdkInfoProvider, specFactory, this.coreDeps.adExtrasProvider);
        telemetryProvider = (Object) telemetryFactory instanceof CachedProvider ? (Provider2<AdTelemetry>) (Provider2) telemetryFactory : new CachedProvider<>(telemetryFactory);
        ModuleTripleFactory telemetryHandlerFactory = new ModuleTripleFactory(queueHolder, this.appDeps.applicationContext, telemetryProvider);
        telemetryHandler = (Object) telemetryHandlerFactory instanceof CachedProvider ? (Provider2<zzb>) (Provider2) telemetryHandlerFactory : new CachedProvider<>(telemetryHandlerFactory);
        // gateProvider takes coreDeps.executor through bridgeModule and becomes the single
        // provider in the gate set. The resulting gateHub is one of the gate factory's inputs.
        gateProvider = (Provider2<ListenerPair<GateListener>>) (Provider2) new BridgeListenerFactory(bridgeModule, this.coreDeps.executor, 2);
        ArrayList gateProviders = new ArrayList<>(1);
        ArrayList gateSetProviders = new ArrayList<>(1);
        gateSetProviders.add(this.appDeps.gateListenerSet);
        gateProviders.add(gateProvider);
        gateListeners = new SetProvider<>(gateProviders, gateSetProviders);
        Provider2 gateHubFactory = new SingleInputFactory(gateListeners, 25);
        gateHub = !(gateHubFactory instanceof CachedProvider) ? new CachedProvider<>(gateHubFactory) : gateHubFactory;
        // Built last because its seventeen inputs include providers from almost every group above.
        // The argument order is positional and unchecked on raw Provider2, so a reordering would
        // only show up when the values are used.
        Provider2 statsGateFactory = new SeventeenInputFactory(timingProvider, viewabilityProvider, this.appDeps.formatRegistryProvider, callbackHub, this.appDeps.responseHandlerProvider, this.coreDeps.executor, reportSink, this.loaderProvider, telemetryHandler, telemetryProvider, this.coreDeps.requestQueueProvider, gateHub, this.coreDeps.eventLoggerProvider, this.coreDeps.adClockProvider, this.coreDeps.errorReporterProvider, this.coreDeps.requestParamsProvider, this.dispatchProvider, 1);
        gateFactory = !(statsGateFactory instanceof CachedProvider) ? new CachedProvider<>(statsGateFactory) : statsGateFactory;
    }

    @Override
    public final PlayerState getPlayerState() {
        // Returns the value from the shared PlayerState provider. createRenderer reads the same
        // provider.
        return playerStateProvider.zzb();
    }

    @Override
    public final FrameSpec getFrameSpec() {
        return timingProvider.zzb();
    }

    @Override
    public final MediaHandler getMediaHandler() {
        return mediaProvider.zzb();
    }

    @Override
    public final PlayTracker getPlayTracker() {
        // deferredProvider holds the PlayTracker built by WrapperFactory from the play-tracking
        // listener set.
        return deferredProvider.zzb();
    }

    @Override
    public final SignalBundle getSignalBundle() {
        // Each call makes a new SignalBundle and calls zzb() on ten providers. getPayloadBundle
        // passes the same ten values in the same order, so a change to either argument list should
        // be mirrored in the other.
        return new SignalBundle(timingProvider.zzb(), dispatchProvider.zzb(), mediaProvider.zzb(), viewabilityProvider.zzb(), handlerProvider.zzb(), appDeps.responseHandlerProvider.zzb(), callbackHub.zzb(), lifecycleProvider.zzb(), overlayHub.zzb(),
                statsHub.zzb());
    }

    @Override
    public final PayloadBundle getPayloadBundle() {
        // Argument order must match the PayloadBundle constructor. The sixth value comes from
        // appDeps rather than from a field of this component.
        return new PayloadBundle(timingProvider.zzb(), dispatchProvider.zzb(), mediaProvider.zzb(), viewabilityProvider.zzb(), handlerProvider.zzb(), appDeps.responseHandlerProvider.zzb(), callbackHub.zzb(), lifecycleProvider.zzb(), overlayHub.zzb(),
                statsHub.zzb());
    }

    @Override
    public final com.google.android.gms.internal.ads.d3_2 createRenderer() {
        // Module fields are read directly instead of through providers. Each non-null check throws
        // NullPointerException with the given message if the field is null, before any object is
        // built.
        AdSignals signals = (AdSignals) dataModule.signals;
        Objects.requireNonNull(signals, "Cannot return null from a non-@Nullable @Provides method");
        AdSpec spec = (AdSpec) dataModule.spec;
        Objects.requireNonNull(spec, "Cannot return null from a non-@Nullable @Provides method");
        PlayerState playerState = this.playerStateProvider.zzb();
        AdHandlerRegistry handlers = handlerProvider.zzb();
        // requestTracker is read from appDeps.baseComponent with no null check.
        RequestTracker tracker = appDeps.baseComponent.requestTracker;
        // dataModule.spec is read a second time and checked again for the request tags. requestId
        // is cast from the module without a null check, so it may reach RequestTags as null.
        AdSpec tagSpec = (AdSpec) dataModule.spec;
        Objects.requireNonNull(tagSpec, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) dataModule.requestId;
        AdKeyValueStore keyValues = appDeps.keyValueStoreProvider.zzb();
        MediaInfo mediaInfo = dataModule.getMediaInfo();
        RequestTags tags = new RequestTags(tagSpec, requestId, keyValues, mediaInfo);
        com.google.android.gms.internal.ads.z2_2 clock = clockProvider.zzb();
        // Reading the static initializes the class.
        int sizeHint = com.google.android.gms.internal.ads.j7_2.u;
        // The builder is created with 2, then given the base component's default listeners via e
        // and one pair of data source and AdExecutors.DEFAULT via d. The result of f is wrapped in
        // an AdEventListenerRegistry.
        com.google.android.gms.internal.ads.i7_2 listenerBuilder = new com.google.android.gms.internal.ads.i7_2<>(2);
        listenerBuilder.e(appDeps.baseComponent.defaultListeners);
        AdDataSource dataSource = appDeps.dataSourceProvider.zzb();
        AdExecutor executor = AdExecutors.DEFAULT;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.d(new ListenerPair<>(dataSource, executor));
        com.google.android.gms.internal.ads.j7_2 listeners = listenerBuilder.f();
        AdEventListenerRegistry registry = new AdEventListenerRegistry(listeners);
        // The eight values must be in the order the RendererConfig constructor expects.
        // playerState and handlers come from the same shared providers the other getters use.
        RendererConfig config = new RendererConfig(signals, spec, playerState, handlers, tracker, tags, clock, registry);
        Context context = appDeps.applicationContext.zzb();
        // requestState is cast straight from bridgeModule with no null check, unlike mediator
        // further down.
        com.google.android.gms.internal.ads.l2_2 requestState = (com.google.android.gms.internal.ads.l2_2) bridgeModule.requestState;
        com.google.android.gms.internal.ads.i7_2 renderBuilder = new com.google.android.gms.internal.ads.i7_2<>(2);
        // The adSession value is turned into render listeners by bridgeModule and must not be
        // null. The renderer's own pair then uses AdExecutors.ALTERNATE, while the data source
        // pair above uses DEFAULT.
        Set<ListenerPair<RenderListener>> renderListeners = bridgeModule.toRenderListeners(adSessionProvider.zzb());
        Objects.requireNonNull(renderListeners, "Cannot return null from a non-@Nullable @Provides method");
        renderBuilder.e(renderListeners);
        com.google.android.gms.internal.ads.e3_2 render = renderProvider.zzb();
        AdExecutor alternateExecutor = AdExecutors.ALTERNATE;
        renderBuilder.d(new ListenerPair<>(render, alternateExecutor));
        com.google.android.gms.internal.ads.j7_2 renderSet = renderBuilder.f();
        RenderListenerRegistry renderRegistry = new RenderListenerRegistry(renderSet);
        AdMediator mediator = (AdMediator) bridgeModule.mediator;
        Objects.requireNonNull(mediator, "Cannot return null from a non-@Nullable @Provides method");
        ViewabilityReporter reporter = tokenProvider.zzb();
        ImpressionStore impressions = this.coreDeps.impressionStoreProvider.zzb();
        StatsHub stats = statsHub.zzb();
        // Combines config, context, bridge state, render registry, mediator, reporter, impression
        // store and stats hub. A new instance is created on every call.
        return new com.google.android.gms.internal.ads.d3_2(config, context, requestState, renderRegistry, mediator, reporter, impressions, stats);
    }

    @Override
    public final OverlayState getOverlayState() {
        return callbackHub.zzb();
    }

    @Override
    public final AdSessionRegistry getSessionRegistry() {
        // sessionRegistry was built from callbackHub and cacheChannel, so this call pulls through
        // both chains.
        return sessionRegistry.zzb();
    }

    @Override
    public final StatsGate getStatsGate() {
        // gateFactory wraps the seventeen-input factory. This call draws on almost every other
        // binding in the component.
        return gateFactory.zzb();
    }
}

/*
 * Wires the object graph for one ad session. The constructor turns an application module, a module
 * component, a request module, a view-host module and the session object into roughly a hundred
 * providers. Most of them take earlier-built providers as inputs, so the assignment order is also
 * the dependency order. Listener-style bindings are grouped into SetProvider instances that merge
 * single providers with providers of whole collections, and those sets feed dispatcher, router and
 * composer factories. The chains converge on uriComposer and on the UriSignalSourceProvider. That
 * provider is reached through a DelegatingProvider because several of its own inputs need a handle
 * to it before it exists.
 */
package app.ads.di;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Holds the whole graph in final fields, so every binding is fixed once the constructor returns
 * and is shared by everything that reads it from this component.
 */
public final class AdSessionComponent extends BaseAdSessionComponent {

    public final ApplicationModule appComponent;
    public final ModuleComponent moduleComponent;
    /**
     * Created here with a constant argument rather than injected, then shared by pageSource,
     * labelSource and policyRequest.
     */
    public final com.google.android.gms.internal.ads.w1_2 taskPool;
    public final ViewHostModule viewHost;
    /**
     * Keeps the constructor's session argument. The constructor also passes that same argument
     * directly to responseJson, sessionConfig, legacyJson, signalCallback, uriSource and
     * uriRouter.
     */
    public final com.google.android.gms.internal.ads.m0_2 signalSource;
    public final Provider2<RequestConfig> requestConfig;
    /**
     * Not wrapped in DoubleCheck, and the most widely shared input in the graph: about twenty
     * bindings below take it, from sessionState through the adInfo chain.
     */
    public final Provider2<AdSettings> settingsProvider;
    public final Provider2<JSONObject> responseJson;
    /**
     * Combines settingsProvider and responseJson, and its only consumer here is sessionConfig.
     */
    public final Provider2<SessionState> sessionState;
    public final Provider2<SessionConfig> sessionConfig;
    /**
     * Built from the session and sessionConfig. It feeds eventSink and the three TripleFactory
     * bindings listenerSet, overlayRouter and uriFallback.
     */
    public final Provider2<JSONObject> legacyJson;
    /**
     * A separate EventSink binding, uriConfig, is built later from the event tracker and the same
     * eventFilter but without settings or legacyJson.
     */
    public final Provider2<EventSink> eventSink;
    public final Provider2<CacheStore> cacheStore;
    public final Provider2<CacheLoader> cacheLoader;
    /**
     * Joins the request config, cache store, cache loader, an executor and a clock. Four later
     * bindings read it: listenerSet, overlayRouter, uriFallback and uriComposer.
     */
    public final Provider2<com.google.android.gms.internal.ads.t2_2> fetchSession;
    public final Provider2<Set<ListenerEntry<PageListener>>> listenerSet;
    /**
     * Raw-typed provider shared by pageSource and labelSource, which both pair it with taskPool.
     */
    public final Provider2 storageProvider;
    public final Provider2<ListenerEntry<PageListener>> pageSource;
    public final Provider2<Set<ListenerEntry<PageListener>>> pageSourceSet;
    public final Provider2<PageDispatcher> pageDispatch;
    /**
     * Shared by requestSource, webViewFallback, overlayFallback, videoSource, timerSource,
     * policyFallback, trackSource and stringComposer.
     */
    public final Provider2<com.google.android.gms.internal.ads.z2_2> resourceBinding;
    public final Provider2<ListenerEntry<RequestListener>> requestSource;
    public final Provider2<ConsentState> consentState;
    public final Provider2<AdsState> adsStateSource;
    public final Provider2<ClickRouter> clickRouter;
    public final Provider2<View> viewProvider;
    /**
     * Built from twelve providers plus a trailing int. Five listener bindings wrap it:
     * boundSource, webViewDispatch, signalFallback, labelRequest and trackRequest.
     */
    public final Provider2<com.google.android.gms.internal.ads.s2_2> boundRequest;
    public final Provider2<ListenerEntry<RequestListener>> boundSource;
    public final Provider2<Set<ListenerEntry<RequestListener>>> boundSourceSet;
    public final Provider2<AdWebConfig> adWebConfig;
    public final Provider2<WebViewRouter> webViewRouter;
    public final Provider2<WebViewSource> webViewSource;
    public final Provider2<ListenerEntry<WebViewListener>> webViewRequest;
    public final Provider2<ListenerEntry<WebViewListener>> webViewFallback;
    public final Provider2<ListenerEntry<WebViewListener>> webViewDispatch;
    public final Provider2<Set<ListenerEntry<WebViewListener>>> webViewSourceSet;
    public final Provider2<WebViewConfig> webViewConfig;
    public final Provider2<Set<ListenerEntry<OverlayListener>>> overlayRouter;
    public final Provider2<ListenerEntry<OverlayListener>> overlaySource;
    public final Provider2<ListenerEntry<OverlayListener>> overlayFallback;
    public final Provider2<ListenerEntry<com.google.android.gms.internal.ads.x2_2>> videoSource;
    public final Provider2<com.google.android.gms.internal.ads.k4_2> videoConfig;
    public final Provider2<ListenerEntry<com.google.android.gms.internal.ads.x2_2>> videoFallback;
    public final Provider2<Set<ListenerEntry<com.google.android.gms.internal.ads.x2_2>>> videoSourceSet;
    public final Provider2<SignalConfig> signalConfig;
    public final Provider2<ListenerEntry<OverlayListener>> signalRequest;
    public final Provider2<ListenerEntry<OverlayListener>> signalFallback;
    /**
     * Read directly from the view host and not wrapped. Most of the uri and signal bindings near
     * the end of the constructor take it as an input.
     */
    public final Provider2<SignalHolder> signalHolder;
    public final Provider2<SignalSourceHolder> signalSourceHolder;
    public final Provider2<ListenerEntry<OverlayListener>> signalCallback;
    public final Provider2<Set<ListenerEntry<OverlayListener>>> signalSourceSet;
    public final Provider2<SignalEngine> signalEngine;
    public final Provider2<ClockSource> clockSource;
    public final Provider2<ListenerEntry<ClockSource>> clockRequest;
    public final Provider2<Set<ListenerEntry<ClockSource>>> clockSourceSet;
    public final Provider2<ClockDispatcher> clockDispatch;
    public final Provider2<ListenerEntry<TimerListener>> timerSource;
    public final Provider2<Set<ListenerEntry<TimerListener>>> timerSourceSet;
    public final Provider2<TimerDispatcher> timerDispatch;
    public final Provider2<ListenerEntry<LabelListener>> labelSource;
    public final Provider2<ListenerEntry<LabelListener>> labelRequest;
    public final Provider2<Set<ListenerEntry<LabelListener>>> labelSourceSet;
    public final Provider2<LabelDispatcher> labelDispatch;
    public final Provider2<PolicySource> policySource;
    public final Provider2<ListenerEntry<zzo>> policyRequest;
    public final Provider2<ListenerEntry<zzo>> policyFallback;
    public final Provider2<Set<ListenerEntry<zzo>>> policySourceSet;
    public final Provider2<PolicyDispatcher> policyDispatch;
    public final Provider2<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> pingSourceSet;
    public final Provider2<com.google.android.gms.internal.ads.c3_2> pingSource;
    public final Provider2<ListenerEntry<PingListener>> pingRequest;
    public final Provider2<Set<ListenerEntry<PingListener>>> pingSourceList;
    public final Provider2<PingDispatcher> pingDispatch;
    public final Provider2<ListenerEntry<TrackListener>> trackSource;
    public final Provider2<ListenerEntry<TrackListener>> trackRequest;
    public final Provider2<Set<ListenerEntry<TrackListener>>> trackSourceSet;
    public final Provider2<TrackRouter> trackRouter;
    public final Provider2<ListenerEntry<TrackNextListener>> trackSourceNext;
    public final Provider2<Set<ListenerEntry<TrackNextListener>>> trackSourceNextSet;
    public final Provider2<TrackDispatcher> trackDispatch;
    public final Provider2<String> stringSource;
    public final Provider2<StringRouter> stringRouter;
    public final Provider2<Set<ListenerEntry<StringListener>>> stringSourceSet;
    public final Provider2<StringDispatcher> stringDispatch;
    public final Provider2<StringComposer> stringComposer;
    public final Provider2<UriSource> uriSource;
    public final Provider2<UriRequest> uriRequest;
    public final Provider2<Set<ListenerEntry<UriListener>>> uriFallback;
    public final Provider2<Set<ListenerEntry<UriListener>>> uriSourceSet;
    public final Provider2<com.google.android.gms.internal.ads.b3_2> uriDispatch;
    public final Provider2<com.google.android.gms.internal.ads.f3_2> uriComposer;
    public final Provider2<UriRouter> uriRouter;
    public final Provider2<EventSink> uriConfig;
    public final Provider2<UriHolder> uriHolder;
    public final Provider2<UriCache> uriCache;
    public final Provider2<UriLoader> uriLoader;
    public final Provider2<UriSignal> uriSignal;
    public final Provider2<UriSignalHolder> uriSignalHolder;
    public final Provider2<UriSignalRouter> uriSignalRouter;
    /**
     * Declared with the UriSignalSource element type but assigned a DelegatingProvider, so it can
     * be handed out before the real provider behind it is built.
     */
    public final Provider2<UriSignalSource> uriSignalSource;
    public final Provider2<UriSignalRequest> uriSignalRequest;
    public final Provider2<UriSignalFallback> uriSignalFallback;
    public final Provider2<UriSignalDispatcher> uriSignalDispatch;
    public final Provider2<UriSignalCollector> uriSignalSourceSet;
    public final Provider2<UriSignalListener> uriSignalListener;
    public final Provider2<UriSignalPinger> uriSignalPinger;
    public final Provider2<AdInfoSource> adInfoSource;
    public final Provider2<com.google.android.gms.internal.ads.b3_2> adInfoRequest;
    public final Provider2<AdInfoDispatcher> adInfoDispatch;
    public final Provider2<AdInfoRouter> adInfoRouter;

    /**
     * Field assignments must follow dependency order. Each factory receives the provider objects
     * themselves, and Java rejects reading a blank final field before it is assigned, so moving a
     * line above one of its inputs will not compile. The one cycle is handled with a delegate.
     */
    public AdSessionComponent(
            ApplicationModule ac,
            ModuleComponent mc,
            AdRequestModule am,
            ViewHostModule vh,
            com.google.android.gms.internal.ads.m0_2 session) {
        appComponent = ac;
        moduleComponent = mc;
        taskPool = new com.google.android.gms.internal.ads.w1_2(4);
        viewHost = vh;
        signalSource = session;

        // Each scoped binding is wrapped in a caching DoubleCheck unless it already is one.
        Provider2 requestConfigFactory = new SingleSourceFactory(ac.adsCoreProvider, 11);
        Object unset = DoubleCheck.UNSET;
        // requestConfig only needs the application module, so it can come first. Its one consumer
        // is fetchSession further down.
        requestConfig = !(requestConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestConfigFactory) : requestConfigFactory;
        // The request module supplies settings, consent, ads state and the string value. All four
        // are wrapped in their own provider classes and left without DoubleCheck.
        settingsProvider = new RequestSettingsProvider(am);
        responseJson = new ResponseJsonProvider(session);
        // settingsProvider and responseJson must already be assigned here; sessionConfig then
        // depends on this result, and legacyJson depends on sessionConfig.
        Provider2 sessionStateFactory = new BinaryFactory(settingsProvider, responseJson, 10);
        sessionState = !(sessionStateFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionStateFactory) : sessionStateFactory;
        sessionConfig = new SessionConfigProvider(session, sessionState);
        Provider2 legacyJsonFactory = new SessionSignalFactory(session, sessionConfig, 0);
        legacyJson = !(legacyJsonFactory instanceof DoubleCheck) ? new DoubleCheck<>(legacyJsonFactory) : legacyJsonFactory;
        // A single shared filter object, reused later by uriConfig so both EventSink bindings
        // filter through the same instance.
        EventFilter eventFilter = EventFilterHolder.INSTANCE;
        Provider2 eventSinkFactory = new QuadFactory(settingsProvider, ac.eventTrackerProvider, legacyJson, eventFilter, 0);
        eventSink = !(eventSinkFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventSinkFactory) : eventSinkFactory;
        // cacheStore and cacheLoader both depend on eventSink, and fetchSession depends on both of
        // them, so the order eventSink, cacheStore, cacheLoader, fetchSession is required.
        Provider2 cacheStoreFactory = new PairedFactory(mc.contextProvider, eventSink, 3);
        cacheStore = !(cacheStoreFactory instanceof DoubleCheck) ? new DoubleCheck<>(cacheStoreFactory) : cacheStoreFactory;
        Provider2 cacheLoaderFactory = new TripleFactory(eventSink, requestConfig, CachePolicyHolder.INSTANCE, 3);
        cacheLoader = !(cacheLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(cacheLoaderFactory) : cacheLoaderFactory;
        Provider2 fetchSessionFactory =
                new FetchSessionFactory(requestConfig, cacheStore, ac.executorProvider, cacheLoader, ac.clockProvider, 1);
        fetchSession = !(fetchSessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(fetchSessionFactory) : fetchSessionFactory;
        // One executor holder used by most listener bindings below. It is passed as a plain
        // argument rather than built per binding.
        ListenerExecutorProvider listenerExecutor = ListenerExecutorHolder.INSTANCE;
        // The same three inputs are reused with trailing ints 4 and 6 for overlayRouter and
        // uriFallback. The three bindings differ only in that int, and each is added to a
        // different listener set as a collection.
        Provider2 listenerSetFactory = new TripleFactory(fetchSession, listenerExecutor, legacyJson, 5);
        listenerSet = !(listenerSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(listenerSetFactory) : listenerSetFactory;
        Provider2 storageFactory = new TripleFactory(mc.appContextProvider, settingsProvider, ac.deviceStorageProvider, 17);
        storageProvider = !(storageFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageFactory) : storageFactory;
        // The first of two TaskPoolSourceFactory uses: this one pairs taskPool with
        // storageProvider and int 1, while policyRequest later uses policySource and int 0.
        Provider2 pageSourceFactory = new TaskPoolSourceFactory(taskPool, storageProvider, 1);
        pageSource = !(pageSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(pageSourceFactory) : pageSourceFactory;

        // Set providers take the single-element providers first, then the collection providers.
        int defaultSize = SetProvider.DEFAULT_SIZE;
        // The page set gets one single provider (pageSource) and three collection providers: two
        // module sets plus listenerSet. The capacities 1 and 3 match those counts.
        ArrayList pageSources = new ArrayList<>(1);
        ArrayList pageSourceCollections = new ArrayList<>(3);
        pageSourceCollections.add(mc.pageListenerSet);
        pageSourceCollections.add(mc.extraPageListenerSet);
        pageSourceCollections.add(listenerSet);
        pageSources.add(pageSource);
        pageSourceSet = new SetProvider<>(pageSources, pageSourceCollections);
        Provider2 pageDispatchFactory = new SingleSourceFactory(pageSourceSet, 19);
        pageDispatch = !(pageDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(pageDispatchFactory) : pageDispatchFactory;
        // A shared singleton instead of a new factory, so unlike the new factories around it, the
        // DoubleCheck test here depends on what that singleton object is.
        Provider2 resourceBindingFactory = ResourceBindingProvider.INSTANCE;
        resourceBinding = !(resourceBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(resourceBindingFactory) : resourceBindingFactory;
        Provider2 requestSourceFactory = new PairedFactory(resourceBinding, ac.executorProvider, 6);
        requestSource = !(requestSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestSourceFactory) : requestSourceFactory;
        // consentState and adsStateSource read the request module directly. consentState feeds
        // boundRequest, webViewRouter, webViewSource and stringComposer.
        consentState = new ConsentStateProvider(am);
        adsStateSource = new AdsStateProvider(am);

        // Combines tracking client, clock service, settings and ads state. Its only consumer here
        // is boundRequest.
        Provider2 clickRouterFactory =
                new QuadFactory(
                        ac.trackingClientProvider,
                        ac.clockServiceProvider,
                        settingsProvider,
                        adsStateSource,
                        28);
        clickRouter = !(clickRouterFactory instanceof DoubleCheck) ? new DoubleCheck<>(clickRouterFactory) : clickRouterFactory;
        // The host view comes from the view-host module and is assigned without DoubleCheck, then
        // passed into boundRequest.
        viewProvider = (Provider2) new HostViewProvider(vh);

        Provider2 boundRequestFactory =
                new BoundRequestFactory(
                        mc.contextProvider,
                        listenerExecutor,
                        ac.executorProvider,
                        ac.scheduledExecutorProvider,
                        consentState,
                        settingsProvider,
                        mc.requestMonitorProvider,
                        clickRouter,
                        viewProvider,
                        ac.requestQueueProvider,
                        mc.unitParamsProvider,
                        ac.webViewPoolProvider,
                        0);
        boundRequest = !(boundRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(boundRequestFactory) : boundRequestFactory;
        // boundSource, like the other wrappers of boundRequest below, is assigned without
        // DoubleCheck, so only boundRequest itself is wrapped.
        boundSource = (Provider2) new BinaryFactory(boundRequest, listenerExecutor, 3);
        // Three single providers (the module's request listener, requestSource, boundSource) and
        // two module collections. The module listener is added before the collections, but it
        // still lands in the single-provider list.
        ArrayList boundSources = new ArrayList<>(3);
        ArrayList boundSourceCollections = new ArrayList<>(2);
        boundSources.add(mc.requestListener);
        boundSourceCollections.add(mc.requestListenerSet);
        boundSourceCollections.add(mc.extraRequestListenerSet);
        boundSources.add(requestSource);
        boundSources.add(boundSource);
        boundSourceSet = new SetProvider<>(boundSources, boundSourceCollections);
        // adWebConfig is read by policySource, adInfoSource and adInfoRouter, which is why it is
        // built well before them.
        Provider2 adWebConfigFactory = new SingleSourceFactory(boundSourceSet, 20);
        adWebConfig = !(adWebConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(adWebConfigFactory) : adWebConfigFactory;
        // Six inputs. webViewRouter and webViewSource together feed four TripleFactory bindings:
        // webViewRequest, overlaySource, pingRequest and trackSourceNext.
        Provider2 webViewRouterFactory =
                new ContentFactory(
                        mc.contextProvider,
                        ac.webViewSettingsProvider,
                        ac.rendererConfigProvider,
                        consentState,
                        settingsProvider,
                        ac.trackingClientProvider,
                        1);
        webViewRouter = !(webViewRouterFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewRouterFactory) : webViewRouterFactory;
        // Takes seven inputs, overlapping webViewRouter in context, web view settings, consent,
        // settings and tracking client, and adding a request runner and the ad string.
        Provider2 webViewSourceFactory =
                new ContentSourceFactory(
                        mc.contextProvider,
                        ac.webViewSettingsProvider,
                        consentState,
                        settingsProvider,
                        ac.trackingClientProvider,
                        ac.requestRunnerProvider,
                        mc.adStringProvider,
                        1);
        webViewSource = !(webViewSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewSourceFactory) : webViewSourceFactory;
        // Same three inputs as overlaySource (15), pingRequest (13) and trackSourceNext (12). Only
        // the trailing int separates these four bindings, and each goes to a different listener
        // set.
        Provider2 webViewRequestFactory = new TripleFactory(webViewRouter, listenerExecutor, webViewSource, 14);
        webViewRequest = !(webViewRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewRequestFactory) : webViewRequestFactory;
        // webViewFallback and overlayFallback are both ExecutorBoundFactory over resourceBinding
        // and the executor, differing by trailing int 3 and 4.
        Provider2 webViewFallbackFactory = new ExecutorBoundFactory(resourceBinding, ac.executorProvider, 3);
        webViewFallback = !(webViewFallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewFallbackFactory) : webViewFallbackFactory;

        webViewDispatch = (Provider2) new PairedFactory(boundRequest, listenerExecutor, 4);
        // Five single providers: two module listeners, webViewRequest, webViewFallback,
        // webViewDispatch. Two module collections. Capacities 5 and 2 match.
        ArrayList webViewSources = new ArrayList<>(5);
        ArrayList webViewSourceCollections = new ArrayList<>(2);
        webViewSources.add(mc.webViewListener);
        webViewSources.add(mc.extraWebViewListener);
        webViewSourceCollections.add(mc.webViewListenerSet);
        webViewSourceCollections.add(mc.extraWebViewListenerSet);
        webViewSources.add(webViewRequest);
        webViewSources.add(webViewFallback);
        webViewSources.add(webViewDispatch);
        webViewSourceSet = new SetProvider<>(webViewSources, webViewSourceCollections);
        // webViewConfig later feeds uriComposer, adInfoSource and adInfoRouter.
        Provider2 webViewConfigFactory = new SingleSourceFactory(webViewSourceSet, 17);
        webViewConfig = !(webViewConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewConfigFactory) : webViewConfigFactory;
        Provider2 overlayRouterFactory = new TripleFactory(fetchSession, listenerExecutor, legacyJson, 4);
        overlayRouter = !(overlayRouterFactory instanceof DoubleCheck) ? new DoubleCheck<>(overlayRouterFactory) : overlayRouterFactory;
        Provider2 overlaySourceFactory = new TripleFactory(webViewRouter, listenerExecutor, webViewSource, 15);
        overlaySource = !(overlaySourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(overlaySourceFactory) : overlaySourceFactory;
        Provider2 overlayFallbackFactory = new ExecutorBoundFactory(resourceBinding, ac.executorProvider, 4);
        overlayFallback = !(overlayFallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(overlayFallbackFactory) : overlayFallbackFactory;
        Provider2 videoSourceFactory = new PairedFactory(resourceBinding, ac.executorProvider, 8);
        videoSource = !(videoSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(videoSourceFactory) : videoSourceFactory;
        // A shared singleton like resourceBinding. Besides videoFallback it is passed straight
        // into UriSignalSourceProvider near the end.
        Provider2 videoConfigFactory = VideoConfigProvider.INSTANCE;
        videoConfig = !(videoConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(videoConfigFactory) : videoConfigFactory;
        videoFallback = (Provider2) new ExecutorBoundFactory(videoConfig, listenerExecutor, 7);
        // Two single providers and one module collection. signalConfig on the next lines consumes
        // this set, so it must be assigned first.
        ArrayList videoSources = new ArrayList<>(2);
        ArrayList videoSourceCollections = new ArrayList<>(1);
        videoSourceCollections.add(mc.videoListenerSet);
        videoSources.add(videoSource);
        videoSources.add(videoFallback);
        videoSourceSet = new SetProvider<>(videoSources, videoSourceCollections);
        Provider2 signalConfigFactory = new BinaryFactory(videoSourceSet, settingsProvider, 8);
        signalConfig = !(signalConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalConfigFactory) : signalConfigFactory;

        // signalRequest and signalFallback are assigned without DoubleCheck; one wraps
        // signalConfig and the other boundRequest.
        signalRequest = (Provider2) new BinaryFactory(signalConfig, listenerExecutor, 1);
        signalFallback = (Provider2) new PairedFactory(boundRequest, listenerExecutor, 5);
        signalHolder = new SignalHolderProvider(vh);
        // Pairs signalHolder with sessionConfig; it is the one binding between signalHolder and
        // signalCallback.
        Provider2 signalSourceHolderFactory = new ExecutorBoundFactory(signalHolder, sessionConfig, 8);
        signalSourceHolder = !(signalSourceHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalSourceHolderFactory) : signalSourceHolderFactory;
        // Reuses SessionSignalFactory, which built legacyJson with int 0, here with int 1 and
        // signalSourceHolder in place of sessionConfig.
        signalCallback = (Provider2) new SessionSignalFactory(session, signalSourceHolder, 1);

        // The largest set: seven single providers and three collections. The single ones are two
        // module listeners, overlaySource, overlayFallback, signalRequest, signalFallback and
        // signalCallback; the collections are two module sets and overlayRouter.
        ArrayList signalSources = new ArrayList<>(7);
        ArrayList signalSourceCollections = new ArrayList<>(3);
        signalSources.add(mc.overlayListener);
        signalSources.add(mc.extraOverlayListener);
        signalSourceCollections.add(mc.overlayListenerSet);
        signalSourceCollections.add(mc.extraOverlayListenerSet);
        signalSourceCollections.add(overlayRouter);
        signalSources.add(overlaySource);
        signalSources.add(overlayFallback);
        signalSources.add(signalRequest);
        signalSources.add(signalFallback);
        signalSources.add(signalCallback);
        signalSourceSet = new SetProvider<>(signalSources, signalSourceCollections);
        // signalEngine's only consumer here is uriComposer.
        Provider2 signalEngineFactory = new SingleSourceFactory(signalSourceSet, 18);
        signalEngine = !(signalEngineFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalEngineFactory) : signalEngineFactory;

        // Built from settings and the clock service. clockRequest wraps it with the listener
        // executor for the clock set.
        Provider2 clockSourceFactory = new ExecutorBoundFactory(settingsProvider, ac.clockServiceProvider, 5);
        clockSource = !(clockSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(clockSourceFactory) : clockSourceFactory;
        clockRequest = (Provider2) new ExecutorBoundFactory(clockSource, listenerExecutor, 1);
        // One single provider plus one module collection; the timer set below has the same
        // one-plus-one shape.
        ArrayList clockSources = new ArrayList<>(1);
        ArrayList clockSourceCollections = new ArrayList<>(1);
        clockSourceCollections.add(mc.clockListenerSet);
        clockSources.add(clockRequest);
        clockSourceSet = new SetProvider<>(clockSources, clockSourceCollections);
        // AggregateFactory is used three times: clockDispatch with 1, timerDispatch with 0 and
        // uriSignalHolder with 7.
        Provider2 clockDispatchFactory = new AggregateFactory(clockSourceSet, 1);
        clockDispatch = !(clockDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(clockDispatchFactory) : clockDispatchFactory;
        Provider2 timerSourceFactory = new BinaryFactory(resourceBinding, ac.executorProvider, 7);
        timerSource = !(timerSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(timerSourceFactory) : timerSourceFactory;
        ArrayList timerSources = new ArrayList<>(1);
        ArrayList timerSourceCollections = new ArrayList<>(1);
        timerSourceCollections.add(mc.timerListenerSet);
        timerSources.add(timerSource);
        timerSourceSet = new SetProvider<>(timerSources, timerSourceCollections);
        // timerDispatch feeds uriComposer and adInfoRouter.
        Provider2 timerDispatchFactory = new AggregateFactory(timerSourceSet, 0);
        timerDispatch = !(timerDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(timerDispatchFactory) : timerDispatchFactory;
        // Built from the same taskPool and storageProvider pair as pageSource, but through
        // LabelSourceProvider rather than TaskPoolSourceFactory.
        Provider2 labelSourceFactory = new LabelSourceProvider(taskPool, storageProvider);
        labelSource = !(labelSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(labelSourceFactory) : labelSourceFactory;
        labelRequest = (Provider2) new BinaryFactory(boundRequest, listenerExecutor, 4);

        // Six single providers and three collections. The fourth module label listener is added
        // after the collections, yet it still belongs to the single-provider list, whose order is
        // label, second, third, fourth, labelSource, labelRequest.
        ArrayList labelSources = new ArrayList<>(6);
        ArrayList labelSourceCollections = new ArrayList<>(3);
        labelSources.add(mc.labelListener);
        labelSources.add(mc.secondLabelListener);
        labelSources.add(mc.thirdLabelListener);
        labelSourceCollections.add(mc.labelListenerSet);
        labelSourceCollections.add(mc.secondLabelListenerSet);
        labelSourceCollections.add(mc.thirdLabelListenerSet);
        labelSources.add(mc.fourthLabelListener);
        labelSources.add(labelSource);
        labelSources.add(labelRequest);
        labelSourceSet = new SetProvider<>(labelSources, labelSourceCollections);
        // labelDispatch is read by stringComposer together with pageDispatch.
        Provider2 labelDispatchFactory = new SingleSourceFactory(labelSourceSet, 21);
        labelDispatch = !(labelDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(labelDispatchFactory) : labelDispatchFactory;

        // Depends on adWebConfig, so the bound-request chain must be complete before the policy
        // chain starts.
        Provider2 policySourceFactory = new SingleSourceFactory(adWebConfig, 15);
        policySource = !(policySourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(policySourceFactory) : policySourceFactory;
        // Assigned without DoubleCheck, unlike policyFallback beside it.
        policyRequest = new TaskPoolSourceFactory(taskPool, policySource, 0);
        Provider2 policyFallbackFactory = new BinaryFactory(resourceBinding, ac.executorProvider, 6);
        policyFallback = !(policyFallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(policyFallbackFactory) : policyFallbackFactory;
        // Two single providers and one module collection; policyDispatch then feeds adInfoSource
        // and adInfoRouter.
        ArrayList policySources = new ArrayList<>(2);
        ArrayList policySourceCollections = new ArrayList<>(1);
        policySourceCollections.add(mc.policyListenerSet);
        policySources.add(policyRequest);
        policySources.add(policyFallback);
        policySourceSet = new SetProvider<>(policySources, policySourceCollections);
        Provider2 policyDispatchFactory = new SingleSourceFactory(policySourceSet, 24);
        policyDispatch = !(policyDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(policyDispatchFactory) : policyDispatchFactory;
        // The ping set has no single providers, so its contents come entirely from the module's
        // video lifecycle callback set.
        List pingSources = Collections.emptyList();
        ArrayList pingSourceCollections = new ArrayList<>(1);
        pingSourceCollections.add(mc.videoLifecycleCallbackSet);
        pingSourceSet = new SetProvider<>(pingSources, pingSourceCollections);
        Provider2 pingSourceFactory = new PingSourceProvider(pingSourceSet);
        pingSource = !(pingSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingSourceFactory) : pingSourceFactory;
        Provider2 pingRequestFactory = new TripleFactory(webViewRouter, listenerExecutor, webViewSource, 13);
        pingRequest = !(pingRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingRequestFactory) : pingRequestFactory;
        // The reverse shape: exactly one single provider and an empty collection list.
        // trackSourceNextSet below has the same shape.
        ArrayList pingRequests = new ArrayList<>(1);
        List pingRequestCollections = Collections.emptyList();
        pingRequests.add(pingRequest);
        pingSourceList = new SetProvider<>(pingRequests, pingRequestCollections);
        Provider2 pingDispatchFactory = new SingleSourceFactory(pingSourceList, 26);
        pingDispatch = !(pingDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingDispatchFactory) : pingDispatchFactory;
        Provider2 trackSourceFactory = new BinaryFactory(resourceBinding, ac.executorProvider, 5);
        trackSource = !(trackSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackSourceFactory) : trackSourceFactory;
        trackRequest = (Provider2) new ExecutorBoundFactory(boundRequest, listenerExecutor, 2);

        // Two single providers and one module collection; trackRouter wraps the set without
        // DoubleCheck.
        ArrayList trackSources = new ArrayList<>(2);
        ArrayList trackSourceCollections = new ArrayList<>(1);
        trackSourceCollections.add(mc.trackListenerSet);
        trackSources.add(trackSource);
        trackSources.add(trackRequest);
        trackSourceSet = new SetProvider<>(trackSources, trackSourceCollections);
        trackRouter = new TrackRouterProvider(trackSourceSet);
        Provider2 trackSourceNextFactory = new TripleFactory(webViewRouter, listenerExecutor, webViewSource, 12);
        trackSourceNext = !(trackSourceNextFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackSourceNextFactory) : trackSourceNextFactory;

        ArrayList trackNextSources = new ArrayList<>(1);
        List trackNextSourceCollections = Collections.emptyList();
        trackNextSources.add(trackSourceNext);
        trackSourceNextSet = new SetProvider<>(trackNextSources, trackNextSourceCollections);
        // Combines the unwrapped trackRouter, the trackSourceNext set, the listener executor and a
        // scheduled executor.
        Provider2 trackDispatchFactory =
                new QuadFactory(trackRouter, trackSourceNextSet, listenerExecutor, ac.scheduledExecutorProvider, 5);
        trackDispatch = !(trackDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackDispatchFactory) : trackDispatchFactory;
        stringSource = new StringValueProvider(am);

        stringRouter = new StringRouterProvider(settingsProvider, stringSource, moduleComponent.stringValuesProvider, adsStateSource);
        // One module listener as the single provider and one module set as the collection.
        ArrayList stringSources = new ArrayList<>(1);
        ArrayList stringSourceCollections = new ArrayList<>(1);
        stringSourceCollections.add(moduleComponent.stringListenerSet);
        stringSources.add(moduleComponent.stringListener);
        stringSourceSet = new SetProvider<>(stringSources, stringSourceCollections);
        stringDispatch = new StringDispatchProvider(stringSourceSet);
        // Eight inputs, pulling together consent, settings, pageDispatch, labelDispatch,
        // stringRouter, resourceBinding and stringDispatch. UriSignalSourceProvider is its only
        // consumer, so every one of those chains must be built before the uri section.
        stringComposer = new StringComposerProvider(consentState, settingsProvider, pageDispatch, labelDispatch, moduleComponent.composerConfigProvider, stringRouter, resourceBinding, stringDispatch);

        // Read from the session without DoubleCheck. uriSource feeds uriRequest, uriComposer,
        // uriCache and uriLoader.
        uriSource = new UriSourceProvider(session);
        Provider2 uriRequestFactory = new BinaryFactory(uriSource, appComponent.clockProvider, 11);
        uriRequest = !(uriRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriRequestFactory) : uriRequestFactory;
        Provider2 uriFallbackFactory = new TripleFactory(fetchSession, listenerExecutor, legacyJson, 6);
        uriFallback = !(uriFallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriFallbackFactory) : uriFallbackFactory;
        // No single providers: the set is the union of the module's uri listener set and
        // uriFallback.
        List uriSources = Collections.emptyList();
        ArrayList uriSourceCollections = new ArrayList<>(2);
        uriSourceCollections.add(moduleComponent.uriListenerSet);
        uriSourceCollections.add(uriFallback);
        uriSourceSet = new SetProvider<>(uriSources, uriSourceCollections);
        Provider2 uriDispatchFactory = new TripleFactory(moduleComponent.appContextProvider, uriSourceSet, settingsProvider, 18);
        uriDispatch = !(uriDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriDispatchFactory) : uriDispatchFactory;
        // Seventeen provider inputs plus a trailing int, drawing on nearly every earlier chain. It
        // therefore has to be among the last bindings built before the uri signal section.
        Provider2 uriComposerFactory = new UriComposerFactory(moduleComponent.appContextProvider, moduleComponent.uriConfigProvider, responseJson, uriSource, signalHolder, appComponent.requestQueueProvider, signalEngine, webViewConfig, timerDispatch, settingsProvider, appComponent.eventTrackerProvider, moduleComponent.requestInfoProvider, fetchSession, uriRequest, appComponent.clockProvider, uriDispatch, appComponent.clockServiceProvider, 0);
        uriComposer = !(uriComposerFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriComposerFactory) : uriComposerFactory;
        // uriRouter is left unwrapped and feeds uriCache and UriSignalSourceProvider.
        uriRouter = new UriRouterProvider(session, uriComposer);
        Provider2 uriConfigFactory = new BinaryFactory(appComponent.eventTrackerProvider, eventFilter, 9);
        uriConfig = !(uriConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriConfigFactory) : uriConfigFactory;
        // uriHolder is shared by uriCache and adInfoDispatch.
        Provider2 uriHolderFactory = new QuadFactory(uriConfig, appComponent.executorProvider, moduleComponent.appContextProvider, appComponent.clockProvider, 7);
        uriHolder = !(uriHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriHolderFactory) : uriHolderFactory;
        // uriCache and uriLoader both take the module's uri fetcher and uriSource. Only uriCache
        // adds uriHolder and uriRouter.
        uriCache = (Provider2) new QuadFactory(moduleComponent.uriFetcherProvider, uriSource, uriHolder, uriRouter, 8);
        uriLoader = (Provider2) new BinaryFactory(moduleComponent.uriFetcherProvider, uriSource, 12);
        uriSignal = new UriSignalProvider(signalHolder);
        Provider2 uriSignalHolderFactory = new AggregateFactory(uriSignal, 7);
        uriSignalHolder = !(uriSignalHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalHolderFactory) : uriSignalHolderFactory;
        // Takes nine inputs, including uriCache, uriLoader and uriSignalHolder, and is later
        // passed to both uriSignalListener and UriSignalSourceProvider.
        uriSignalRouter = new UriSignalRouterProvider(moduleComponent.adsUtilProvider, moduleComponent.requestInfoProvider, sessionConfig, signalHolder, uriCache, uriLoader, appComponent.executorProvider, (Provider2) listenerExecutor, uriSignalHolder);
        // Delegate that breaks the dependency cycle; its target is set once built below.
        uriSignalSource = new DelegatingProvider<>();
        // uriSignalRequest, uriSignalFallback and uriSignalDispatch share the inputs stringSource,
        // the uriSignalSource delegate and signalHolder, and differ only by trailing ints 22, 21
        // and 23.
        Provider2 uriSignalRequestFactory = new TripleFactory(stringSource, uriSignalSource, signalHolder, 22);
        uriSignalRequest = !(uriSignalRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalRequestFactory) : uriSignalRequestFactory;
        Provider2 uriSignalFallbackFactory = new TripleFactory(stringSource, uriSignalSource, signalHolder, 21);
        uriSignalFallback = !(uriSignalFallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalFallbackFactory) : uriSignalFallbackFactory;
        Provider2 uriSignalDispatchFactory = new TripleFactory(stringSource, uriSignalSource, signalHolder, 23);
        uriSignalDispatch = !(uriSignalDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalDispatchFactory) : uriSignalDispatchFactory;
        // Like the three bindings above and uriSignalListener below, this receives the delegate
        // rather than the finished provider, which is what lets the cycle be built.
        Provider2 uriSignalSourceSetFactory = new ExecutorBoundFactory(uriSignalSource, signalHolder, 9);
        uriSignalSourceSet = !(uriSignalSourceSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalSourceSetFactory) : uriSignalSourceSetFactory;
        Provider2 uriSignalListenerFactory =
                new QuadFactory(moduleComponent.contextProvider, signalHolder, uriSignalRouter, uriSignalSource, 9);
        uriSignalListener = !(uriSignalListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalListenerFactory) : uriSignalListenerFactory;
        // The local keeps the concrete UriSignalPingerProvider type so the same object can be
        // stored in the field and passed to UriSignalSourceProvider.
        UriSignalPingerProvider pinger;
        uriSignalPinger = pinger = new UriSignalPingerProvider(viewHost, moduleComponent.contextProvider, moduleComponent.requestInfoProvider);
        // Nineteen inputs. Five of them (uriSignalRequest, uriSignalFallback, uriSignalDispatch,
        // uriSignalSourceSet, uriSignalListener) already hold the uriSignalSource delegate, which
        // is why this provider cannot be built first.
        Provider2 uriSignalSourceFactory =
                new UriSignalSourceProvider(
                        stringComposer,
                        appComponent.executorProvider,
                        signalHolder,
                        uriRouter,
                        uriSignalRouter,
                        sessionConfig,
                        moduleComponent.uriConfigProvider,
                        uriSignalRequest,
                        uriSignalFallback,
                        uriSignalDispatch,
                        uriSignalSourceSet,
                        uriSignalListener,
                        pinger,
                        appComponent.requestQueueProvider,
                        appComponent.eventTrackerProvider,
                        moduleComponent.contextProvider,
                        uriSignalHolder,
                        videoConfig,
                        appComponent.identityFlagsProvider);
        // Installing the wrapped provider as the delegate's target closes the cycle; every binding
        // that was handed uriSignalSource earlier now reaches this same provider through it.
        DelegatingProvider.setDelegate(
                uriSignalSource,
                !(uriSignalSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(uriSignalSourceFactory) : uriSignalSourceFactory);
        // Reuses ContentSourceFactory, which built webViewSource with int 1, here with int 0 and
        // seven inputs: webViewConfig, adWebConfig, the module's ad info config, policyDispatch,
        // the module's ad info listeners, settings and ads state.
        Provider2 adInfoSourceFactory = new ContentSourceFactory(webViewConfig, adWebConfig, moduleComponent.adInfoConfigProvider, policyDispatch, moduleComponent.adInfoListenersProvider, settingsProvider, adsStateSource, 0);
        adInfoSource = !(adInfoSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(adInfoSourceFactory) : adInfoSourceFactory;
        // adInfoRequest combines app context and settings, and adInfoDispatch pairs it with
        // uriHolder and an executor.
        Provider2 adInfoRequestFactory = new PairedFactory(moduleComponent.appContextProvider, settingsProvider, 9);
        adInfoRequest = !(adInfoRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(adInfoRequestFactory) : adInfoRequestFactory;
        Provider2 adInfoDispatchFactory = new TripleFactory(appComponent.executorProvider, uriHolder, adInfoRequest, 20);
        adInfoDispatch = !(adInfoDispatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(adInfoDispatchFactory) : adInfoDispatchFactory;
        // Shares its first five inputs with adInfoSource but ends with timerDispatch instead of
        // settings and ads state, and uses ContentFactory with int 0 rather than webViewRouter's
        // 1.
        Provider2 adInfoRouterFactory = new ContentFactory(webViewConfig, adWebConfig, moduleComponent.adInfoConfigProvider, policyDispatch, moduleComponent.adInfoListenersProvider, timerDispatch, 0);
        adInfoRouter = !(adInfoRouterFactory instanceof DoubleCheck) ? new DoubleCheck<>(adInfoRouterFactory) : adInfoRouterFactory;
    }

    @Override
    public final AdResultSource getAdResultSource() {
        throw null;
    }

    @Override
    public final PageDispatcher getPageDispatcher() {
        throw null;
    }

    @Override
    public final AdResultSink getAdResultSink() {
        throw null;
    }

    /**
     * Resolves through the delegate to the provider installed at the end of the constructor. No
     * reference to this component exists before the constructor finishes, so the delegate is
     * always set by the time this runs.
     */
    @Override
    public final UriSignalSource getUriSignalSource() {
        return uriSignalSource.get();
    }
}

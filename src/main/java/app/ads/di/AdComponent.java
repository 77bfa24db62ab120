/*
 * Builds the object graph for one ad. It draws on app-wide providers from ApplicationComponent,
 * per-request providers and listener sets from RequestComponent, and values from ResponseModule
 * and AdModule. The constructor creates every factory in dependency order, because each factory
 * takes the provider objects that exist at that point. For each event kind, single listener
 * providers and set providers are merged into a SetProvider, and that feeds a dispatcher. The
 * overridden accessors hand out dispatchers, managers and monitors from those providers. adLoader
 * and sessionSnapshot build new objects on each call from the same providers.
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
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Provider graph for a single ad. Factories that are not already a
 * {@link CachingProvider} get wrapped in one so each binding is created once.
 */
public final class AdComponent extends ComponentBase {

	/**
	 * Source of app-wide providers, including device info, web config, request queue, executors,
	 * error reporter, event logger, state reporter, feature flags and ping sender. adLoader also
	 * reads metricsProvider from it directly.
	 */
	public final ApplicationComponent applicationComponent;

	/**
	 * Source of per-request providers and of the pre-built listener sets and single listeners that
	 * are merged into this component's SetProviders. adLoader also reads adRequestModule from it
	 * directly.
	 */
	public final RequestComponent requestComponent;

	/**
	 * Built with argument 4 in the constructor before any factory that needs it, then shared by
	 * the policy signal, policy load and policy overlay listener factories.
	 */
	public final com.google.android.gms.internal.ads.w1_2 adPolicyProvider;

	/**
	 * Read by RequestParamsFactory, ServerResponseFactory and ResponseConfigFactory. adLoader also
	 * reads its serverResponse, requestParams and requestId fields directly.
	 */
	public final ResponseModule responseModule;

	/**
	 * Passed to many factories here, including the tracker, container view, view holder,
	 * event-handler set, viewability, reward, load and caller factories. adLoader reads it again
	 * through a BaseAdModule-typed reference.
	 */
	public final AdModule adModule;

	/**
	 * Created with argument 2 in the constructor. Its only consumer is the TriFactory that builds
	 * clickTrackerProvider.
	 */
	public final clicks.ClickModule adStateProvider;

	/**
	 * Created with argument 6 and used only by the ModuleQuadFactory behind clickHandlerProvider.
	 */
	public final base.BaseModule baseModule;

	/**
	 * Assigned a bare RequestParamsFactory with no CachingProvider around it, yet it is passed to
	 * more factories here than any other provider.
	 */
	public final Provider<RequestParams> requestParamsProvider;

	/**
	 * Declared as a raw Provider because the wrapping ternary yields either the factory or a
	 * CachingProvider. Consumers are the policy signal and policy load listener factories.
	 */
	public final Provider deviceContextProvider;

	public final Provider<ListenerPair<SignalListener>> policySignalListenerProvider;

	public final Provider<ConfigSource> configSourceProvider;

	public final Provider<JSONObject> configProvider;

	public final Provider<ContentBundle> contentBundleProvider;

	public final Provider<ContentLoader> contentLoaderProvider;

	public final Provider<ContentScheduler> schedulerProvider;

	public final Provider<com.google.android.gms.internal.ads.t2_2> adResponseProvider;

	/**
	 * Signal listener set derived from the ad response, the UI executor and the JSON config. It
	 * joins the signal SetProvider as one of its three set contributions.
	 */
	public final Provider<Set<ListenerPair<SignalListener>>> signalsProvider;

	public final Provider<com.google.android.gms.internal.ads.l2_2> adTrackerProvider;

	public final Provider<AdSettings> adSettingsProvider;

	public final Provider<ListenerPair<SignalListener>> settingsSignalListenerProvider;

	/**
	 * Combines two single signal listeners (policy and settings) with three sets (two from the
	 * request component plus signalsProvider).
	 */
	public final Provider<Set<ListenerPair<SignalListener>>> signalSetProvider;

	public final Provider<SignalDispatcher> signalDispatcherProvider;

	/**
	 * Holds ExecutorProviders.INSTANCE, wrapped if needed. It is paired with the app executor in
	 * each of the async playback, request, stats, render, OMID, overlay and state listener
	 * factories.
	 */
	public final Provider<com.google.android.gms.internal.ads.z2_2> executorProvider;

	public final Provider<ListenerPair<PlaybackListener>> adPlaybackProvider;

	public final Provider<ServerResponse> videoProvider;

	public final Provider<ResponseConfig> videoPlayerProvider;

	public final Provider<OverlayData> overlayDataProvider;

	public final Provider<View> containerViewProvider;

	public final Provider<com.google.android.gms.internal.ads.s2_2> rendererHostProvider;

	public final Provider<ListenerPair<PlaybackListener>> rendererPlaybackListenerProvider;

	public final Provider<AdHandler> adHandlerProvider;

	public final Provider<DataProvider> dataProviderProvider;

	public final Provider<ListenerPair<RequestListener>> requestProvider;

	public final Provider<ListenerPair<RequestListener>> asyncRequestListenerProvider;

	public final Provider<ListenerPair<com.google.android.gms.internal.ads.x2_2>> asyncStatsListenerProvider;

	public final Provider<Set<ListenerPair<com.google.android.gms.internal.ads.x2_2>>> statsListenerSetProvider;

	/**
	 * A ListenerAdapterFactory over the stats listener set and request params. It is then adapted
	 * again into statsRequestListenerProvider, so stats reach the request dispatcher as one
	 * request listener.
	 */
	public final Provider<StatsDispatcher> statsFactoryProvider;

	public final Provider<ListenerPair<RequestListener>> statsRequestListenerProvider;

	public final Provider<ListenerPair<RequestListener>> rendererRequestListenerProvider;

	public final Provider<Set<ListenerPair<RequestListener>>> responseRequestListenersProvider;

	/**
	 * Merges six single request listeners with three sets. The count is traced at the constructor
	 * lines that fill it.
	 */
	public final Provider<Set<ListenerPair<RequestListener>>> requestListenerSetProvider;

	public final Provider<RequestDispatcher> requestDispatcherProvider;

	/**
	 * Depends on requestDispatcherProvider, so it can only be built after the request set. It
	 * feeds the playback, load-start and state sets, and the overlay listener set built in
	 * adLoader.
	 */
	public final Provider<AdEventHandler> adEventHandlerProvider;

	public final Provider<Set<ListenerPair<PlaybackListener>>> eventHandlerPlaybackListenersProvider;

	public final Provider<RecorderHost> recorderHostProvider;

	public final Provider<View> adViewProvider;

	public final Provider<com.google.android.gms.internal.ads.e3_2> adViewHolderProvider;

	public final Provider<ListenerPair<PlaybackListener>> adViewPlaybackListenerProvider;

	public final Provider<Set<ListenerPair<PlaybackListener>>> playbackListenerSetProvider;

	/**
	 * Feeds overlayHandlerProvider, rewardHandlerProvider, the session manager, the session
	 * monitor and the snapshot. It must exist before any of those factories is constructed.
	 */
	public final Provider<PlaybackDispatcher> playbackDispatcherProvider;

	public final Provider<ListenerPair<RenderListener>> handlerRenderListenerProvider;

	public final Provider<ListenerPair<RenderListener>> asyncRenderListenerProvider;

	public final Provider<ListenerPair<RenderListener>> rendererRenderListenerProvider;

	public final Provider<Set<ListenerPair<RenderListener>>> renderListenerSetProvider;

	public final Provider<RenderDispatcher> renderDispatcherProvider;

	public final Provider<AppEventListener> appEventListenerProvider;

	public final Provider<ListenerPair<AppEventListener>> appEventListenerPairProvider;

	public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSetProvider;

	public final Provider<AppEventDispatcher> appEventDispatcherProvider;

	public final Provider<ListenerPair<OmidListener>> asyncOmidListenerProvider;

	public final Provider<Set<ListenerPair<OmidListener>>> omidListenerSetProvider;

	public final Provider<OmidDispatcher> omidDispatcherProvider;

	public final Provider<ListenerPair<LoadListener>> policyLoadListenerProvider;

	public final Provider<ListenerPair<LoadListener>> rendererLoadListenerProvider;

	public final Provider<ViewabilityChecker> viewabilityCheckerProvider;

	public final Provider<ListenerPair<LoadListener>> viewabilityLoadListenerProvider;

	public final Provider<ListenerPair<LoadListener>> moduleLoadListenerProvider;

	public final Provider<Set<ListenerPair<LoadListener>>> loadListenerSetProvider;

	/**
	 * Dispatcher over the largest set here, eight single listeners plus three sets. adLoader
	 * passes it into AdLoadContext.
	 */
	public final Provider<LoadDispatcher> loadDispatcherProvider;

	public final Provider<OverlayHandler> overlayHandlerProvider;

	public final Provider<ListenerPair<zzo>> policyOverlayListenerProvider;

	public final Provider<ListenerPair<zzo>> asyncOverlayListenerProvider;

	public final Provider<Set<ListenerPair<zzo>>> responseOverlayListenersProvider;

	public final Provider<ListenerPair<zzo>> viewabilityOverlayListenerProvider;

	public final Provider<Set<ListenerPair<zzo>>> overlayListenerSetProvider;

	public final Provider<OverlayDispatcher> overlayDispatcherProvider;

	public final Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;

	public final Provider<com.google.android.gms.internal.ads.c3_2> videoCallbacksProvider;

	public final Provider<ListenerPair<LoadStartListener>> handlerLoadStartListenerProvider;

	public final Provider<Set<ListenerPair<LoadStartListener>>> eventHandlerLoadStartListenersProvider;

	public final Provider<Set<ListenerPair<LoadStartListener>>> loadStartListenerSetProvider;

	public final Provider<LoadStartDispatcher> loadStartDispatcherProvider;

	public final Provider<ListenerPair<StateListener>> asyncStateListenerProvider;

	public final Provider<ListenerPair<StateListener>> rendererStateListenerProvider;

	public final Provider<Set<ListenerPair<StateListener>>> eventHandlerStateListenersProvider;

	public final Provider<Set<ListenerPair<StateListener>>> stateListenerSetProvider;

	public final Provider<StateDispatcher> stateDispatcherProvider;

	public final Provider<ListenerPair<FinishListener>> handlerFinishListenerProvider;

	public final Provider<Set<ListenerPair<FinishListener>>> finishListenerSetProvider;

	/**
	 * Built from the state dispatcher, the finish listener set, the UI executor and the app's
	 * scheduled executor. It is read by the session monitor, the snapshot and adLoader.
	 */
	public final Provider<FinishMonitor> finishMonitorProvider;

	public final Provider<ImpressionListener> impressionListenerProvider;

	public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;

	public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenerSetProvider;

	public final Provider<ImpressionDispatcher> impressionDispatcherProvider;

	/**
	 * Combines the overlay dispatcher with the impression dispatcher, so both chains must be
	 * complete before it is built.
	 */
	public final Provider<FeedbackTracker> feedbackTrackerProvider;

	public final Provider<com.google.android.gms.internal.ads.l3_2> rewardHandlerProvider;

	public final Provider<ListenerPair<RewardListener>> rewardListenerProvider;

	public final Provider<Set<ListenerPair<RewardListener>>> rewardListenerSetProvider;

	public final Provider<RewardDispatcher> rewardDispatcherProvider;

	public final Provider<Set<ListenerPair<BeaconListener>>> responseBeaconListenersProvider;

	public final Provider<Set<ListenerPair<BeaconListener>>> beaconListenerSetProvider;

	public final Provider<com.google.android.gms.internal.ads.b3_2> beaconHandlerProvider;

	public final Provider<ClickHandler> clickHandlerProvider;

	public final Provider<zzb> clickTrackerProvider;

	public final Provider<ListenerPair<CallerListener>> asyncCallerListenerProvider;

	public final Provider<Set<ListenerPair<CallerListener>>> callerListenerSetProvider;

	public final Provider<CallerDispatcher> callerDispatcherProvider;

	/**
	 * Takes seventeen providers plus a trailing 1. It is built near the end of the constructor
	 * because it needs the render, playback, overlay, caller and OMID dispatchers and the beacon
	 * and click providers.
	 */
	public final Provider<SessionManager> sessionManagerProvider;

	public final Provider<SessionMonitor> sessionMonitorProvider;

	/**
	 * All wiring happens here. The order is load-bearing: a field passed to a factory before it is
	 * assigned would reach that factory as null, because factories receive the provider object
	 * current at construction time.
	 */
	public AdComponent(ApplicationComponent applicationComponent, RequestComponent requestComponent,
			ResponseModule responseModule, AdModule adModule) {
		this.applicationComponent = applicationComponent;
		this.requestComponent = requestComponent;
		adPolicyProvider = new com.google.android.gms.internal.ads.w1_2(4);
		// Local only. Its one use is SettingsListenerFactory, when settingsSignalListenerProvider
		// is built.
		SettingsModule settingsModule = new SettingsModule(2);
		this.responseModule = responseModule;
		this.adModule = adModule;
		adStateProvider = new clicks.ClickModule(2);
		this.baseModule = new base.BaseModule(6);
		// Left as a bare factory, with no CachingProvider around it. It must be assigned first
		// because the device context, config, content bundle, renderer host, handler and many
		// other factories take it.
		requestParamsProvider = new RequestParamsFactory(responseModule);
		Provider<Context> applicationContext = requestComponent.applicationContextProvider;
		Provider<DeviceInfo> deviceInfo = applicationComponent.deviceInfoProvider;
		// Combines the request's application context, request params and the app's device info.
		// The trailing integer is passed to TripleFactory unchanged; TripleFactory appears below
		// with other integers and is assigned to fields of other types.
		Provider deviceContextFactory = new TripleFactory(applicationContext, requestParamsProvider, deviceInfo, 17);
		Object unset = CachingProvider.UNSET;
		// Most bindings below follow this ternary pattern. Ones assigned without it, such as
		// requestParamsProvider, adTrackerProvider, adSettingsProvider, videoProvider and
		// stateDispatcherProvider, are stored as bare factories.
		deviceContextProvider = !(deviceContextFactory instanceof CachingProvider) ? new CachingProvider<>(deviceContextFactory) : deviceContextFactory;
		PolicyListenerFactory policySignalFactory = new PolicyListenerFactory(adPolicyProvider, deviceContextProvider, 1);
		// The double cast through raw Provider lets the factory's static type be stored in a field
		// with a generic type. The instanceof test is done on Object, since the compiler could not
		// relate the two types otherwise.
		this.policySignalListenerProvider = (Object) policySignalFactory instanceof CachingProvider ? (Provider<ListenerPair<SignalListener>>) (Provider) policySignalFactory : new CachingProvider<>(policySignalFactory);
		Provider<com.google.android.gms.internal.ads.y0_2> webConfig = applicationComponent.webConfigProvider;
		SingleFactory configSourceFactory = new SingleFactory(webConfig, 11);
		this.configSourceProvider = (Object) configSourceFactory instanceof CachingProvider ? (Provider<ConfigSource>) (Provider) configSourceFactory : new CachingProvider<>(configSourceFactory);
		// configProvider is later aliased as both the local config and the local responseConfig.
		// All three names refer to this one provider object.
		SingleFactory configFactory = new SingleFactory(requestParamsProvider, 12);
		this.configProvider = (Object) configFactory instanceof CachingProvider ? (Provider<JSONObject>) (Provider) configFactory : new CachingProvider<>(configFactory);
		Provider<RequestQueue> requestQueue = applicationComponent.requestQueueProvider;
		Provider<String> requestId = requestComponent.requestIdProvider;
		Provider<ConfigSource> configSource = this.configSourceProvider;
		Provider<JSONObject> config;
		// The inline assignment config = this.configProvider happens while the argument list is
		// evaluated, so config is set for the signal, response, overlay and beacon factories
		// below.
		Provider contentBundleFactory = new QuadFactory(requestParamsProvider, requestQueue, config = this.configProvider, requestId, 0);
		contentBundleProvider = !(contentBundleFactory instanceof CachingProvider) ? new CachingProvider<>(contentBundleFactory) : contentBundleFactory;
		Provider<Context> context = requestComponent.contextProvider;
		ListenerFactory contentLoaderFactory = new ListenerFactory(context, contentBundleProvider, 3);
		contentLoaderProvider = (Object) contentLoaderFactory instanceof CachingProvider ? (Provider<ContentLoader>) (Provider) contentLoaderFactory : new CachingProvider<>(contentLoaderFactory);
		TaskRunner taskRunner = TaskRunners.DEFAULT;
		// The scheduler needs the content bundle, the config source and TaskRunners.DEFAULT. It
		// must be built before adResponseFactory, which takes it as its fourth argument.
		Provider schedulerFactory = new TripleFactory(contentBundleProvider, configSource, taskRunner, 3);
		this.schedulerProvider = !(schedulerFactory instanceof CachingProvider) ? new CachingProvider<>(schedulerFactory) : schedulerFactory;
		Provider<Executor> executor = applicationComponent.executorProvider;
		Provider<timing.TimeSource> timeSource = applicationComponent.timeSourceProvider;
		// The ad response depends on the config source, content loader, app executor, scheduler
		// and app time source. This is why those five are built first. It later feeds the signal,
		// response-request, overlay, beacon and session manager providers.
		QuintFactory adResponseFactory = new QuintFactory(configSource, contentLoaderProvider, executor, this.schedulerProvider, timeSource, 1);
		this.adResponseProvider = (Object) adResponseFactory instanceof CachingProvider ? (Provider<com.google.android.gms.internal.ads.t2_2>) (Provider) adResponseFactory : new CachingProvider<>(adResponseFactory);
		// This single UiExecutor instance is passed to every listener factory below that pairs a
		// source with the UI thread executor.
		UiExecutor uiExecutor = UiExecutors.DEFAULT;
		Provider<JSONObject> responseConfig;
		// The first of four TripleFactory uses over the same trio (ad response, UI executor, JSON
		// config), with trailing values 5, 4, 7 and 6. They produce the signal, request, overlay
		// and beacon listener sets.
		Provider signalsFactory = new TripleFactory(this.adResponseProvider, uiExecutor, responseConfig = config, 5);
		this.signalsProvider = !(signalsFactory instanceof CachingProvider) ? new CachingProvider<>(signalsFactory) : signalsFactory;
		// Neither this nor adSettingsProvider is wrapped. The settings signal listener reaches
		// adModule through adSettingsProvider and then adTrackerProvider, and the viewability
		// checker also takes adTrackerProvider.
		adTrackerProvider = new AdTrackerFactory(adModule);
		this.adSettingsProvider = new AdSettingsFactory(adTrackerProvider);
		settingsSignalListenerProvider = (Provider<ListenerPair<SignalListener>>) (Provider) new SettingsListenerFactory(settingsModule, this.adSettingsProvider);
		int sizeHint = SetProvider.SIZE_HINT;
		// The capacities 2 and 3 match what is added below: two single providers (policy,
		// settings) and three set providers. An extra add still works, since ArrayList grows.
		ArrayList signalListeners = new ArrayList<>(2);
		ArrayList signalListenerSets = new ArrayList<>(3);
		signalListenerSets.add(requestComponent.primarySignalListenerSet);
		signalListenerSets.add(requestComponent.secondarySignalListenerSet);
		signalListeners.add(this.policySignalListenerProvider);
		signalListenerSets.add(this.signalsProvider);
		signalListeners.add(settingsSignalListenerProvider);
		// SetProvider takes the single-listener providers first and the set providers second.
		// Every event group below follows the same two-list shape.
		signalSetProvider = new SetProvider<>(signalListeners, signalListenerSets);
		Provider signalDispatcherFactory = new SingleFactory(signalSetProvider, 19);
		signalDispatcherProvider = !(signalDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(signalDispatcherFactory) : signalDispatcherFactory;
		Provider sharedExecutor = ExecutorProviders.INSTANCE;
		// Wrapped only when INSTANCE is not already a CachingProvider. It is a field because the
		// async listener factories and adLoader all share it.
		executorProvider = !(sharedExecutor instanceof CachingProvider) ? new CachingProvider<>(sharedExecutor) : sharedExecutor;
		Provider<Executor> playbackExecutor = applicationComponent.executorProvider;
		// Pairs the shared executor provider with the app executor. The result becomes one of the
		// five single playback listeners.
		ListenerFactory adPlaybackFactory = new ListenerFactory(executorProvider, playbackExecutor, 6);
		this.adPlaybackProvider = (Object) adPlaybackFactory instanceof CachingProvider ? (Provider<ListenerPair<PlaybackListener>>) (Provider) adPlaybackFactory : new CachingProvider<>(adPlaybackFactory);
		this.videoProvider = new ServerResponseFactory(responseModule);
		videoPlayerProvider = new ResponseConfigFactory(responseModule);
		Provider<ErrorReporter> errorReporter = applicationComponent.errorReporterProvider;
		Provider<EventLogger> eventLogger = applicationComponent.eventLoggerProvider;
		// adPlayback and video are aliases kept for later use. adPlayback joins the playback set,
		// and video feeds the renderer host, ad handler and data provider factories.
		Provider<ListenerPair<PlaybackListener>> adPlayback = this.adPlaybackProvider;
		Provider<ServerResponse> video = this.videoProvider;
		// Takes error reporter, event logger, request params and the response config. It must
		// exist before the renderer host, which takes it as its eighth argument.
		Provider overlayDataFactory = new QuadFactory(errorReporter, eventLogger, requestParamsProvider, videoPlayerProvider, 28);
		overlayDataProvider = !(overlayDataFactory instanceof CachingProvider) ? new CachingProvider<>(overlayDataFactory) : overlayDataFactory;
		containerViewProvider = (Provider<View>) (Provider) new ContainerViewFactory(adModule);
		Provider<Context> rendererContext = requestComponent.contextProvider;
		Provider<Executor> rendererExecutor = applicationComponent.executorProvider;
		Provider<ScheduledExecutorService> scheduledExecutor = applicationComponent.scheduledExecutorProvider;
		Provider<RequestTracker> requestTracker = requestComponent.requestTrackerProvider;
		Provider<PingSender> pingSender = applicationComponent.pingSenderProvider;
		Provider<ViewConfig> viewConfig = requestComponent.viewConfigProvider;
		Provider<com.google.android.gms.internal.ads.t2_2> adResponse = this.adResponseProvider;
		Provider<WebViewFactory> webViewFactory = applicationComponent.webViewFactoryProvider;
		// The renderer host takes twelve providers plus a trailing 0. Its result is adapted,
		// wrapped or unwrapped, into playback, request, render, load and state listeners, with
		// uiExecutor as the executor each time.
		Provider rendererHostFactory = new RendererHostFactory(rendererContext, uiExecutor, rendererExecutor, scheduledExecutor, video, requestParamsProvider, requestTracker, overlayDataProvider, containerViewProvider, pingSender, viewConfig, webViewFactory, 0);
		rendererHostProvider = !(rendererHostFactory instanceof CachingProvider) ? new CachingProvider<>(rendererHostFactory) : rendererHostFactory;
		rendererPlaybackListenerProvider = (Provider<ListenerPair<PlaybackListener>>) (Provider) new ListenerAdapterFactory(rendererHostProvider, uiExecutor, 3);
		Provider<Context> handlerContext = requestComponent.contextProvider;
		Provider<ResponseParser> responseParser = applicationComponent.responseParserProvider;
		Provider<StateReporter> stateReporter = applicationComponent.stateReporterProvider;
		Provider<ErrorReporter> handlerErrorReporter = applicationComponent.errorReporterProvider;
		// The handler shares the server response and request params with the data provider. Both
		// feed the four TripleFactory listeners that pair the handler, the UI executor and the
		// data provider.
		Provider adHandlerFactory = new AdHandlerFactory(handlerContext, responseParser, stateReporter, video, requestParamsProvider, handlerErrorReporter, 1);
		adHandlerProvider = !(adHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(adHandlerFactory) : adHandlerFactory;
		Provider<Context> dataContext = requestComponent.contextProvider;
		Provider<ResponseParser> dataResponseParser = applicationComponent.responseParserProvider;
		Provider<ErrorReporter> dataErrorReporter = applicationComponent.errorReporterProvider;
		Provider<FeatureFlags> featureFlags = applicationComponent.featureFlagsProvider;
		Provider<String> adUnitId = requestComponent.adUnitIdProvider;
		Provider<ListenerPair<PlaybackListener>> rendererPlayback = rendererPlaybackListenerProvider;
		DataProviderFactory dataProviderFactory;
		// The same object is assigned to both dataProviderFactory and dataFactory. Only
		// dataFactory is used afterwards.
		Provider dataFactory = dataProviderFactory = new DataProviderFactory(dataContext, dataResponseParser, video, requestParamsProvider, dataErrorReporter, featureFlags, adUnitId, 1);
		dataProviderProvider = !(dataFactory instanceof CachingProvider) ? new CachingProvider<>(dataFactory) : dataFactory;
		// The first of four TripleFactory uses over adHandler, uiExecutor and dataProvider, with
		// trailing 15, 14, 13 and 12. They give the request, render, load-start and finish
		// listeners.
		Provider requestFactory = new TripleFactory(adHandlerProvider, uiExecutor, dataProviderProvider, 15);
		requestProvider = !(requestFactory instanceof CachingProvider) ? new CachingProvider<>(requestFactory) : requestFactory;
		Provider<Executor> requestExecutor = applicationComponent.executorProvider;
		Provider asyncRequestFactory = new ListenerBindingFactory(executorProvider, requestExecutor, 4);
		asyncRequestListenerProvider = !(asyncRequestFactory instanceof CachingProvider) ? new CachingProvider<>(asyncRequestFactory) : asyncRequestFactory;
		Provider<Executor> statsExecutor = applicationComponent.executorProvider;
		Provider asyncStatsFactory = new ListenerFactory(executorProvider, statsExecutor, 8);
		asyncStatsListenerProvider = !(asyncStatsFactory instanceof CachingProvider) ? new CachingProvider<>(asyncStatsFactory) : asyncStatsFactory;
		// Capacities of 1 and 1 hold one async stats listener and the request component's stats
		// set.
		ArrayList statsListeners = new ArrayList<>(1);
		ArrayList statsListenerSets = new ArrayList<>(1);
		statsListenerSets.add(requestComponent.statsListenerSet);
		statsListeners.add(asyncStatsListenerProvider);
		statsListenerSetProvider = new SetProvider<>(statsListeners, statsListenerSets);
		Provider statsFactory = new ListenerAdapterFactory(statsListenerSetProvider, requestParamsProvider, 8);
		statsFactoryProvider = !(statsFactory instanceof CachingProvider) ? new CachingProvider<>(statsFactory) : statsFactory;
		// Adapts the stats dispatcher into a request listener on the UI executor. It is assigned
		// bare, so it is not wrapped here.
		statsRequestListenerProvider = (Provider<ListenerPair<RequestListener>>) (Provider) new ListenerAdapterFactory(statsFactoryProvider, uiExecutor, 1);
		rendererRequestListenerProvider = (Provider<ListenerPair<RequestListener>>) (Provider) new ListenerFactory(rendererHostProvider, uiExecutor, 5);
		Provider responseRequestFactory = new TripleFactory(adResponse, uiExecutor, responseConfig, 4);
		responseRequestListenersProvider = !(responseRequestFactory instanceof CachingProvider) ? new CachingProvider<>(responseRequestFactory) : responseRequestFactory;
		// Holds six single listeners: two from the request component, then request, async, stats
		// and renderer. There are three sets: two from the request component plus the response
		// set.
		ArrayList requestListeners = new ArrayList<>(6);
		ArrayList requestListenerSets = new ArrayList<>(3);
		requestListeners.add(requestComponent.primaryRequestListener);
		requestListeners.add(this.requestComponent.secondaryRequestListener);
		requestListenerSets.add(this.requestComponent.primaryRequestListenerSet);
		requestListenerSets.add(this.requestComponent.secondaryRequestListenerSet);
		requestListeners.add(requestProvider);
		requestListeners.add(asyncRequestListenerProvider);
		requestListeners.add(statsRequestListenerProvider);
		requestListeners.add(rendererRequestListenerProvider);
		requestListenerSets.add(responseRequestListenersProvider);
		requestListenerSetProvider = new SetProvider<>(requestListeners, requestListenerSets);
		// The trailing 18 gives SingleFactory a different configuration from its other uses (11,
		// 12, 19, 15, 20, 17, 21, 24, 26, 29, 25). Each of those produces a different field type.
		SingleFactory requestDispatcherFactory = new SingleFactory(requestListenerSetProvider, 18);
		requestDispatcherProvider = (Object) requestDispatcherFactory instanceof CachingProvider ? (Provider<RequestDispatcher>) (Provider) requestDispatcherFactory : new CachingProvider<>(requestDispatcherFactory);
		Provider<ScheduledExecutorService> eventScheduler = this.applicationComponent.scheduledExecutorProvider;
		// Built after the request dispatcher because it consumes it. It also takes request params,
		// the app's scheduled executor and the UI executor.
		Provider adEventHandlerFactory = new QuadFactory(requestDispatcherProvider, requestParamsProvider, eventScheduler, uiExecutor, 4);
		adEventHandlerProvider = !(adEventHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(adEventHandlerFactory) : adEventHandlerFactory;
		// Turns the event handler into a playback listener set via adModule. The same handler is
		// later bound into the load-start and state groups.
		eventHandlerPlaybackListenersProvider = (Provider<Set<ListenerPair<PlaybackListener>>>) (Provider) new ModuleSetFactory(adModule, adEventHandlerProvider, 1);
		Provider<Context> recorderContext = this.requestComponent.contextProvider;
		Provider<AdFormatInfo> adFormatInfo = this.requestComponent.adFormatInfoProvider;
		// These are not wrapped and are fed into the view-holder QuintFactory together with the
		// context, the app ads config and the request SDK config.
		recorderHostProvider = new RecorderHostFactory(adModule, recorderContext, adFormatInfo);
		adViewProvider = new AdViewFactory(adModule);
		Provider<Context> viewHolderContext = this.requestComponent.contextProvider;
		Provider<com.google.android.gms.internal.ads.u1_2> adsConfig = this.applicationComponent.adsConfigProvider;
		Provider<com.google.android.gms.internal.ads.y_2> sdkConfig = this.requestComponent.sdkConfigProvider;
		Provider adViewHolderFactory = new QuintFactory(recorderHostProvider, viewHolderContext, adsConfig, adViewProvider, sdkConfig, 4);
		adViewHolderProvider = !(adViewHolderFactory instanceof CachingProvider) ? new CachingProvider<>(adViewHolderFactory) : adViewHolderFactory;
		// Pairs the cached view holder with the UI executor through adModule. It is the fifth
		// single playback listener.
		adViewPlaybackListenerProvider = (Provider<ListenerPair<PlaybackListener>>) (Provider) new TriFactory(adModule, adViewHolderProvider, uiExecutor);
		// Capacities match the contents: five single listeners (two request-level, adPlayback,
		// rendererPlayback, adView) and three sets (two request-level plus the event-handler set).
		ArrayList playbackListeners = new ArrayList<>(5);
		ArrayList playbackListenerSets = new ArrayList<>(3);
		playbackListeners.add(this.requestComponent.primaryPlaybackListener);
		playbackListenerSets.add(this.requestComponent.primaryPlaybackListenerSet);
		playbackListenerSets.add(this.requestComponent.secondaryPlaybackListenerSet);
		playbackListeners.add(this.requestComponent.secondaryPlaybackListener);
		playbackListeners.add(adPlayback);
		playbackListeners.add(rendererPlayback);
		playbackListenerSets.add(eventHandlerPlaybackListenersProvider);
		playbackListeners.add(adViewPlaybackListenerProvider);
		playbackListenerSetProvider = new SetProvider<>(playbackListeners, playbackListenerSets);
		SingleFactory playbackDispatcherFactory = new SingleFactory(playbackListenerSetProvider, 20);
		playbackDispatcherProvider = (Object) playbackDispatcherFactory instanceof CachingProvider ? (Provider<PlaybackDispatcher>) (Provider) playbackDispatcherFactory : new CachingProvider<>(playbackDispatcherFactory);
		// The same handler, UI executor and data provider trio as the request listener, but with
		// trailing 14, which yields a render listener.
		Provider handlerRenderFactory = new TripleFactory(adHandlerProvider, uiExecutor, dataProviderProvider, 14);
		handlerRenderListenerProvider = !(handlerRenderFactory instanceof CachingProvider) ? new CachingProvider<>(handlerRenderFactory) : handlerRenderFactory;
		Provider<Executor> renderExecutor = this.applicationComponent.executorProvider;
		Provider asyncRenderFactory = new ListenerBindingFactory(executorProvider, renderExecutor, 3);
		asyncRenderListenerProvider = !(asyncRenderFactory instanceof CachingProvider) ? new CachingProvider<>(asyncRenderFactory) : asyncRenderFactory;
		rendererRenderListenerProvider = (Provider<ListenerPair<RenderListener>>) (Provider) new ListenerFactory(rendererHostProvider, uiExecutor, 4);
		// Five single listeners (two request-level, handler, async, renderer) and two
		// request-level sets. The ad response contributes no render set.
		ArrayList renderListeners = new ArrayList<>(5);
		ArrayList renderListenerSets = new ArrayList<>(2);
		renderListeners.add(this.requestComponent.primaryRenderListener);
		renderListeners.add(this.requestComponent.secondaryRenderListener);
		renderListenerSets.add(this.requestComponent.primaryRenderListenerSet);
		renderListenerSets.add(this.requestComponent.secondaryRenderListenerSet);
		renderListeners.add(handlerRenderListenerProvider);
		renderListeners.add(asyncRenderListenerProvider);
		renderListeners.add(rendererRenderListenerProvider);
		renderListenerSetProvider = new SetProvider<>(renderListeners, renderListenerSets);
		Provider renderDispatcherFactory = new SingleFactory(renderListenerSetProvider, 17);
		this.renderDispatcherProvider = !(renderDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(renderDispatcherFactory) : renderDispatcherFactory;
		Provider<EventLogger> appEventLogger = this.applicationComponent.eventLoggerProvider;
		// Combines request params with the app event logger. The result is wrapped and then paired
		// with the UI executor at the next step.
		Provider appEventFactory = new ListenerBindingFactory(requestParamsProvider, appEventLogger, 5);
		appEventListenerProvider = !(appEventFactory instanceof CachingProvider) ? new CachingProvider<>(appEventFactory) : appEventFactory;
		appEventListenerPairProvider = (Provider<ListenerPair<AppEventListener>>) (Provider) new ListenerBindingFactory(appEventListenerProvider, uiExecutor, 1);
		ArrayList appEventListeners = new ArrayList<>(1);
		ArrayList appEventListenerSets = new ArrayList<>(1);
		appEventListenerSets.add(this.requestComponent.appEventListenerSet);
		appEventListeners.add(appEventListenerPairProvider);
		appEventListenerSetProvider = new SetProvider<>(appEventListeners, appEventListenerSets);
		Provider appEventDispatcherFactory = new SetDispatcherFactory(appEventListenerSetProvider, 1);
		appEventDispatcherProvider = !(appEventDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(appEventDispatcherFactory) : appEventDispatcherFactory;
		Provider<Executor> omidExecutor = this.applicationComponent.executorProvider;
		// Only one async OMID listener is added locally. All other OMID listeners come from the
		// request component's omidListenerSet.
		Provider asyncOmidFactory = new ListenerAdapterFactory(executorProvider, omidExecutor, 7);
		asyncOmidListenerProvider = !(asyncOmidFactory instanceof CachingProvider) ? new CachingProvider<>(asyncOmidFactory) : asyncOmidFactory;
		ArrayList omidListeners = new ArrayList<>(1);
		ArrayList omidListenerSets = new ArrayList<>(1);
		omidListenerSets.add(this.requestComponent.omidListenerSet);
		omidListeners.add(asyncOmidListenerProvider);
		omidListenerSetProvider = new SetProvider<>(omidListeners, omidListenerSets);
		Provider omidDispatcherFactory = new SetDispatcherFactory(omidListenerSetProvider, 0);
		this.omidDispatcherProvider = !(omidDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(omidDispatcherFactory) : omidDispatcherFactory;
		// Uses the same policy instance and device context as the signal listener built at the
		// start, here producing a load listener.
		PolicyLoadListenerFactory policyLoadFactory = new PolicyLoadListenerFactory(adPolicyProvider, deviceContextProvider);
		this.policyLoadListenerProvider = (Object) policyLoadFactory instanceof CachingProvider ? (Provider<ListenerPair<LoadListener>>) (Provider) policyLoadFactory : new CachingProvider<>(policyLoadFactory);
		this.rendererLoadListenerProvider = (Provider<ListenerPair<LoadListener>>) (Provider) new ListenerAdapterFactory(rendererHostProvider, uiExecutor, 4);
		Provider<Context> checkerContext = this.requestComponent.contextProvider;
		Provider<RequestQueue> checkerQueue = this.applicationComponent.requestQueueProvider;
		Provider<com.google.android.gms.internal.ads.y_2> checkerSdkConfig = this.requestComponent.sdkConfigProvider;
		// Combines context, ad tracker, request params, request queue and SDK config. The wrapped
		// checker then feeds both the load group (viewabilityLoad) and the overlay group.
		Provider viewabilityCheckerFactory = new QuintFactory(checkerContext, adTrackerProvider, requestParamsProvider, checkerQueue, checkerSdkConfig, 3);
		viewabilityCheckerProvider = !(viewabilityCheckerFactory instanceof CachingProvider) ? new CachingProvider<>(viewabilityCheckerFactory) : viewabilityCheckerFactory;
		// The field type is a listener pair even though a ModuleSetFactory fills it. It is added
		// as a single listener to the load list.
		this.viewabilityLoadListenerProvider = new ModuleSetFactory(adModule, viewabilityCheckerProvider, 0);
		Provider<Context> loadContext = this.requestComponent.applicationContextProvider;
		Provider<RequestQueue> loadQueue = this.applicationComponent.requestQueueProvider;
		Provider<AdFormatInfo> loadFormatInfo = this.requestComponent.adFormatInfoProvider;
		Provider<ListenerPair<LoadListener>> rendererLoad = this.rendererLoadListenerProvider;
		Provider<ListenerPair<LoadListener>> viewabilityLoad = this.viewabilityLoadListenerProvider;
		moduleLoadListenerProvider = new ModuleQuadFactory(adModule, loadContext, loadQueue, requestParamsProvider, loadFormatInfo);
		// The eight single listeners are three request-level listeners, a request-level fallback,
		// and policy, renderer, viewability and module listeners. There are three request-level
		// sets. Every one of them receives load events through loadDispatcherProvider.
		ArrayList loadListeners = new ArrayList<>(8);
		ArrayList loadListenerSets = new ArrayList<>(3);
		loadListeners.add(this.requestComponent.primaryLoadListener);
		loadListeners.add(this.requestComponent.secondaryLoadListener);
		loadListeners.add(this.requestComponent.tertiaryLoadListener);
		loadListenerSets.add(this.requestComponent.primaryLoadListenerSet);
		loadListenerSets.add(this.requestComponent.secondaryLoadListenerSet);
		loadListenerSets.add(this.requestComponent.tertiaryLoadListenerSet);
		loadListeners.add(this.requestComponent.fallbackLoadListener);
		loadListeners.add(this.policyLoadListenerProvider);
		loadListeners.add(rendererLoad);
		loadListeners.add(viewabilityLoad);
		loadListeners.add(moduleLoadListenerProvider);
		this.loadListenerSetProvider = new SetProvider<>(loadListeners, loadListenerSets);
		Provider loadDispatcherFactory = new SingleFactory(this.loadListenerSetProvider, 21);
		this.loadDispatcherProvider = !(loadDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(loadDispatcherFactory) : loadDispatcherFactory;
		// The overlay handler wraps the playback dispatcher, so it must follow the playback group.
		// It feeds the policy overlay listener and adLoader.
		Provider overlayHandlerFactory = new SingleFactory(playbackDispatcherProvider, 15);
		this.overlayHandlerProvider = !(overlayHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(overlayHandlerFactory) : overlayHandlerFactory;
		policyOverlayListenerProvider = new PolicyListenerFactory(adPolicyProvider, this.overlayHandlerProvider, 0);
		Provider<Executor> overlayExecutor = this.applicationComponent.executorProvider;
		Provider asyncOverlayFactory = new ListenerAdapterFactory(executorProvider, overlayExecutor, 6);
		asyncOverlayListenerProvider = !(asyncOverlayFactory instanceof CachingProvider) ? new CachingProvider<>(asyncOverlayFactory) : asyncOverlayFactory;
		Provider responseOverlayFactory = new TripleFactory(this.adResponseProvider, uiExecutor, this.configProvider, 7);
		responseOverlayListenersProvider = !(responseOverlayFactory instanceof CachingProvider) ? new CachingProvider<>(responseOverlayFactory) : responseOverlayFactory;
		viewabilityOverlayListenerProvider = (Provider<ListenerPair<zzo>>) (Provider) new ModuleListenerFactory(adModule, viewabilityCheckerProvider, 1);
		// Three single listeners (policy, async, viewability) and two sets (the request overlay
		// set plus the response overlay set).
		ArrayList overlayListeners = new ArrayList<>(3);
		ArrayList overlayListenerSets = new ArrayList<>(2);
		overlayListenerSets.add(this.requestComponent.overlayListenerSet);
		overlayListeners.add(policyOverlayListenerProvider);
		overlayListeners.add(asyncOverlayListenerProvider);
		overlayListenerSets.add(responseOverlayListenersProvider);
		overlayListeners.add(viewabilityOverlayListenerProvider);
		overlayListenerSetProvider = new SetProvider<>(overlayListeners, overlayListenerSets);
		Provider overlayDispatcherFactory = new SingleFactory(overlayListenerSetProvider, 24);
		overlayDispatcherProvider = !(overlayDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(overlayDispatcherFactory) : overlayDispatcherFactory;
		// With an empty single list, the video callbacks come only from the request component's
		// videoCallbackSet.
		List videoCallbacks = Collections.emptyList();
		ArrayList videoCallbackSets = new ArrayList<>(1);
		videoCallbackSets.add(this.requestComponent.videoCallbackSet);
		videoCallbackSetProvider = new SetProvider<>(videoCallbacks, videoCallbackSets);
		Provider videoCallbacksFactory = new VideoCallbacksFactory(videoCallbackSetProvider);
		videoCallbacksProvider = !(videoCallbacksFactory instanceof CachingProvider) ? new CachingProvider<>(videoCallbacksFactory) : videoCallbacksFactory;
		Provider handlerLoadStartFactory = new TripleFactory(adHandlerProvider, uiExecutor, dataProviderProvider, 13);
		handlerLoadStartListenerProvider = !(handlerLoadStartFactory instanceof CachingProvider) ? new CachingProvider<>(handlerLoadStartFactory) : handlerLoadStartFactory;
		eventHandlerLoadStartListenersProvider = new ModuleBindingFactory(adModule, adEventHandlerProvider, 0);
		// One handler listener and one event-handler set. No request-level load-start listeners
		// are merged here.
		ArrayList loadStartListeners = new ArrayList<>(1);
		ArrayList loadStartListenerSets = new ArrayList<>(1);
		loadStartListeners.add(handlerLoadStartListenerProvider);
		loadStartListenerSets.add(eventHandlerLoadStartListenersProvider);
		loadStartListenerSetProvider = new SetProvider<>(loadStartListeners, loadStartListenerSets);
		Provider loadStartDispatcherFactory = new SingleFactory(loadStartListenerSetProvider, 26);
		loadStartDispatcherProvider = !(loadStartDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(loadStartDispatcherFactory) : loadStartDispatcherFactory;
		Provider<Executor> stateExecutor = this.applicationComponent.executorProvider;
		Provider asyncStateFactory = new ListenerAdapterFactory(executorProvider, stateExecutor, 5);
		asyncStateListenerProvider = !(asyncStateFactory instanceof CachingProvider) ? new CachingProvider<>(asyncStateFactory) : asyncStateFactory;
		rendererStateListenerProvider = (Provider<ListenerPair<StateListener>>) (Provider) new ListenerBindingFactory(rendererHostProvider, uiExecutor, 2);
		eventHandlerStateListenersProvider = new ModuleListenerFactory(adModule, adEventHandlerProvider, 0);
		// Two single listeners (async, renderer) and two sets (request-level plus the
		// event-handler set).
		ArrayList stateListeners = new ArrayList<>(2);
		ArrayList stateListenerSets = new ArrayList<>(2);
		stateListenerSets.add(this.requestComponent.stateListenerSet);
		stateListeners.add(asyncStateListenerProvider);
		stateListeners.add(rendererStateListenerProvider);
		stateListenerSets.add(eventHandlerStateListenersProvider);
		stateListenerSetProvider = new SetProvider<>(stateListeners, stateListenerSets);
		// Left as a bare factory. Its only user here is finishMonitorFactory.
		stateDispatcherProvider = new StateDispatcherFactory(stateListenerSetProvider);
		Provider handlerFinishFactory = new TripleFactory(adHandlerProvider, uiExecutor, dataProviderProvider, 12);
		handlerFinishListenerProvider = !(handlerFinishFactory instanceof CachingProvider) ? new CachingProvider<>(handlerFinishFactory) : handlerFinishFactory;
		ArrayList finishListeners = new ArrayList<>(1);
		// The finish group has no set contributions, so its only listener is the handler's finish
		// listener.
		List finishListenerSets = Collections.emptyList();
		finishListeners.add(handlerFinishListenerProvider);
		finishListenerSetProvider = new SetProvider<>(finishListeners, finishListenerSets);
		Provider<ScheduledExecutorService> finishScheduler = this.applicationComponent.scheduledExecutorProvider;
		// Built after the state dispatcher and the finish listener set because it needs both,
		// along with the UI executor and the app's scheduled executor.
		QuadFactory finishMonitorFactory = new QuadFactory(stateDispatcherProvider, finishListenerSetProvider, uiExecutor, finishScheduler, 5);
		finishMonitorProvider = (Object) finishMonitorFactory instanceof CachingProvider ? (Provider<FinishMonitor>) (Provider) finishMonitorFactory : new CachingProvider<>(finishMonitorFactory);
		// The impression chain runs from the signal dispatcher to an impression listener, then to
		// a listener set, then to a SetProvider with an empty single list, and finally to
		// impressionDispatcherProvider.
		Provider impressionFactory = new SetDispatcherFactory(signalDispatcherProvider, 5);
		impressionListenerProvider = !(impressionFactory instanceof CachingProvider) ? new CachingProvider<>(impressionFactory) : impressionFactory;
		impressionListenersProvider = (Provider<Set<ListenerPair<ImpressionListener>>>) (Provider) new SetDispatcherFactory(impressionListenerProvider, 3);
		List impressionListeners = Collections.emptyList();
		ArrayList impressionListenerSets = new ArrayList<>(1);
		impressionListenerSets.add(impressionListenersProvider);
		impressionListenerSetProvider = new SetProvider<>(impressionListeners, impressionListenerSets);
		Provider impressionDispatcherFactory = new SingleFactory(impressionListenerSetProvider, 29);
		impressionDispatcherProvider = !(impressionDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(impressionDispatcherFactory) : impressionDispatcherFactory;
		Provider feedbackTrackerFactory = new ListenerBindingFactory(overlayDispatcherProvider, impressionDispatcherProvider, 6);
		feedbackTrackerProvider = !(feedbackTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(feedbackTrackerFactory) : feedbackTrackerFactory;
		// The reward handler takes the playback dispatcher and request params. adModule then binds
		// it as the only reward listener, with no sets.
		Provider rewardHandlerFactory = new ListenerBindingFactory(playbackDispatcherProvider, requestParamsProvider, 10);
		rewardHandlerProvider = !(rewardHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(rewardHandlerFactory) : rewardHandlerFactory;
		rewardListenerProvider = (Provider<ListenerPair<RewardListener>>) (Provider) new ModuleBindingFactory(adModule, rewardHandlerProvider, 1);
		ArrayList rewardListeners = new ArrayList<>(1);
		List rewardListenerSets = Collections.emptyList();
		rewardListeners.add(rewardListenerProvider);
		rewardListenerSetProvider = new SetProvider<>(rewardListeners, rewardListenerSets);
		SetDispatcherFactory rewardDispatcherFactory = new SetDispatcherFactory(rewardListenerSetProvider, 2);
		rewardDispatcherProvider = (Object) rewardDispatcherFactory instanceof CachingProvider ? (Provider<RewardDispatcher>) (Provider) rewardDispatcherFactory : new CachingProvider<>(rewardDispatcherFactory);
		Provider responseBeaconFactory = new TripleFactory(this.adResponseProvider, uiExecutor, this.configProvider, 6);
		responseBeaconListenersProvider = !(responseBeaconFactory instanceof CachingProvider) ? new CachingProvider<>(responseBeaconFactory) : responseBeaconFactory;
		List beaconListeners = Collections.emptyList();
		// The beacon set merges the request-level beacon set with the response set from the
		// ad-response trio. No single listeners are added.
		ArrayList beaconListenerSets = new ArrayList<>(2);
		beaconListenerSets.add(this.requestComponent.beaconListenerSet);
		beaconListenerSets.add(responseBeaconListenersProvider);
		beaconListenerSetProvider = new SetProvider<>(beaconListeners, beaconListenerSets);
		Provider<Context> beaconContext = this.requestComponent.applicationContextProvider;
		// Combines application context, the merged beacon set and request params. The result is
		// one of the session manager's inputs.
		TripleFactory beaconHandlerFactory = new TripleFactory(beaconContext, beaconListenerSetProvider, requestParamsProvider, 18);
		beaconHandlerProvider = (Object) beaconHandlerFactory instanceof CachingProvider ? (Provider<com.google.android.gms.internal.ads.b3_2>) (Provider) beaconHandlerFactory : new CachingProvider<>(beaconHandlerFactory);
		Provider<Context> clickContext = this.requestComponent.applicationContextProvider;
		Provider<RequestQueue> clickQueue = this.applicationComponent.requestQueueProvider;
		Provider<ClickConfig> clickConfig = this.applicationComponent.clickConfigProvider;
		// Uses baseModule rather than adModule, plus application context, request queue, request
		// params and the app click config.
		ModuleQuadFactory clickHandlerFactory = new ModuleQuadFactory(this.baseModule, clickContext, clickQueue, requestParamsProvider, clickConfig);
		clickHandlerProvider = (Object) clickHandlerFactory instanceof CachingProvider ? (Provider<ClickHandler>) (Provider) clickHandlerFactory : new CachingProvider<>(clickHandlerFactory);
		Provider<Context> trackerContext = this.requestComponent.applicationContextProvider;
		// Combines adStateProvider, application context and the click handler. The session manager
		// takes both the click tracker and the click handler.
		TriFactory clickTrackerFactory = new TriFactory(adStateProvider, trackerContext, clickHandlerProvider);
		clickTrackerProvider = (Object) clickTrackerFactory instanceof CachingProvider ? (Provider<zzb>) (Provider) clickTrackerFactory : new CachingProvider<>(clickTrackerFactory);
		Provider<Executor> callerExecutor = this.applicationComponent.executorProvider;
		// Stored bare. It pairs adModule with the app executor as the single local caller
		// listener.
		this.asyncCallerListenerProvider = (Provider<ListenerPair<CallerListener>>) (Provider) new ModuleListenerFactory(adModule, callerExecutor, 2);
		ArrayList callerListeners = new ArrayList<>(1);
		ArrayList callerListenerSets = new ArrayList<>(1);
		callerListenerSets.add(this.requestComponent.callerListenerSet);
		callerListeners.add(this.asyncCallerListenerProvider);
		callerListenerSetProvider = new SetProvider<>(callerListeners, callerListenerSets);
		Provider callerDispatcherFactory = new SingleFactory(callerListenerSetProvider, 25);
		this.callerDispatcherProvider = !(callerDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(callerDispatcherFactory) : callerDispatcherFactory;
		Provider<ClickRecorder> clickRecorder = this.requestComponent.clickRecorderProvider;
		Provider<VideoState> videoState = this.requestComponent.videoStateProvider;
		Provider<Executor> sessionExecutor = this.applicationComponent.executorProvider;
		Provider<PingSender> sessionPingSender = this.applicationComponent.pingSenderProvider;
		Provider<ErrorReporter> sessionErrorReporter = this.applicationComponent.errorReporterProvider;
		Provider<EventLogger> sessionEventLogger = this.applicationComponent.eventLoggerProvider;
		Provider<StateReporter> sessionStateReporter = this.applicationComponent.stateReporterProvider;
		Provider<FeatureFlags> sessionFeatureFlags = this.applicationComponent.featureFlagsProvider;
		// Every dispatcher and handler passed here is assigned earlier in the constructor. Moving
		// this line up would hand the factory null providers.
		Provider sessionManagerFactory = new SessionManagerFactory(this.renderDispatcherProvider, playbackDispatcherProvider, clickRecorder, overlayDispatcherProvider, videoState, sessionExecutor, beaconHandlerProvider, this.adResponseProvider, clickTrackerProvider, clickHandlerProvider, sessionPingSender, this.callerDispatcherProvider, sessionErrorReporter, sessionEventLogger, sessionStateReporter, sessionFeatureFlags,
				this.omidDispatcherProvider, 1);
		sessionManagerProvider = !(sessionManagerFactory instanceof CachingProvider) ? new CachingProvider<>(sessionManagerFactory) : sessionManagerFactory;
		Provider<VideoState> monitorVideoState = this.requestComponent.videoStateProvider;
		// These eleven providers, in this order, are also what sessionSnapshot reads to build a
		// SessionSnapshot.
		Provider sessionMonitorFactory = new SessionMonitorFactory(this.renderDispatcherProvider, this.omidDispatcherProvider, requestDispatcherProvider, playbackDispatcherProvider, this.loadDispatcherProvider, finishMonitorProvider, monitorVideoState, videoCallbacksProvider, overlayDispatcherProvider, rewardDispatcherProvider, loadStartDispatcherProvider);
		this.sessionMonitorProvider = !(sessionMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(sessionMonitorFactory) : sessionMonitorFactory;
	}

	/**
	 * Returns whatever the signal dispatcher provider yields. That provider is a CachingProvider
	 * unless SingleFactory was already one.
	 */
	@Override
	public final SignalDispatcher signalDispatcher() {
		return signalDispatcherProvider.get();
	}

	@Override
	public final PlaybackDispatcher playbackDispatcher() {
		return playbackDispatcherProvider.get();
	}

	@Override
	public final RenderDispatcher renderDispatcher() {
		return renderDispatcherProvider.get();
	}

	@Override
	public final RequestDispatcher requestDispatcher() {
		return requestDispatcherProvider.get();
	}

	/**
	 * Builds a new AdLoader on every call. It reads module fields directly and null-checks most of
	 * them, and draws the dispatchers, trackers and handlers from this component's providers.
	 */
	@Override
	public final AdLoader adLoader() {
		// requireNonNull throws NullPointerException with the given message when the module field
		// is null, so a missing server response fails here, before any provider is touched.
		ServerResponse serverResponse = (ServerResponse) responseModule.serverResponse;
		Objects.requireNonNull(serverResponse, "Cannot return null from a non-@Nullable @Provides method");
		RequestParams requestParams = (RequestParams) responseModule.requestParams;
		Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
		// The same signal and load dispatchers that the accessors expose go into AdLoadContext.
		SignalDispatcher signalDispatcher = this.signalDispatcherProvider.get();
		LoadDispatcher loadDispatcher = loadDispatcherProvider.get();
		// Read straight from the request component's adRequestModule with no null check, unlike
		// the response module fields around it.
		AdUnitConfig adUnitConfig = requestComponent.adRequestModule.adUnitConfig;
		RequestParams summaryParams = (RequestParams) responseModule.requestParams;
		Objects.requireNonNull(summaryParams, "Cannot return null from a non-@Nullable @Provides method");
		String requestId = (String) responseModule.requestId;
		ResponseLogger responseLogger = requestComponent.responseLoggerProvider.get();
		ResponseConfig responseConfig = responseModule.responseConfig();
		// The summary combines params, the request id, the request logger and the response config
		// computed by responseModule.responseConfig().
		RequestSummary requestSummary = new RequestSummary(summaryParams, requestId, responseLogger, responseConfig);
		com.google.android.gms.internal.ads.z2_2 sharedExecutor = executorProvider.get();
		int setSizeHint = com.google.android.gms.internal.ads.j7_2.u;
		// Takes the request module's completion listeners through e, adds the request's completion
		// listener paired with AdExecutors.IMMEDIATE through d, and passes the result of f to
		// CompletionDispatcher.
		com.google.android.gms.internal.ads.i7_2 completionBuilder = new com.google.android.gms.internal.ads.i7_2<>(2);
		completionBuilder.e(requestComponent.adRequestModule.completionListeners);
		CompletionListener completionListener = requestComponent.completionListenerProvider.get();
		ListenerExecutor immediateExecutor = AdExecutors.IMMEDIATE;
		Objects.requireNonNull(immediateExecutor, "Cannot return null from a non-@Nullable @Provides method");
		completionBuilder.d(new ListenerPair<>(completionListener, immediateExecutor));
		com.google.android.gms.internal.ads.j7_2 completionListeners = completionBuilder.f();
		CompletionDispatcher completionDispatcher = new CompletionDispatcher(completionListeners);
		AdLoadContext adLoadContext = new AdLoadContext(serverResponse, requestParams, signalDispatcher, loadDispatcher, adUnitConfig, requestSummary, sharedExecutor, completionDispatcher);
		Context context = requestComponent.applicationContextProvider.get();
		BaseAdModule baseAdModule = this.adModule;
		// adTracker is cast without a null check, while adTypeConfig is checked at the next line.
		com.google.android.gms.internal.ads.l2_2 adTracker = (com.google.android.gms.internal.ads.l2_2) baseAdModule.adTracker;
		AdTypeConfig adTypeConfig = (AdTypeConfig) baseAdModule.adTypeConfig;
		Objects.requireNonNull(adTypeConfig, "Cannot return null from a non-@Nullable @Provides method");
		// The overlay listeners for this loader are the event handler in a singleton set plus the
		// view holder. Both are paired with AdExecutors.BACKGROUND.
		com.google.android.gms.internal.ads.i7_2 overlayBuilder = new com.google.android.gms.internal.ads.i7_2<>(2);
		AdModule module = this.adModule;
		AdEventHandler adEventHandler = adEventHandlerProvider.get();
		Objects.requireNonNull(module);
		ListenerExecutor backgroundExecutor = AdExecutors.BACKGROUND;
		// Collections.singleton is never null, so the requireNonNull after it cannot throw.
		Set set = Collections.singleton(new ListenerPair<>(adEventHandler, backgroundExecutor));
		Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
		overlayBuilder.e(set);
		com.google.android.gms.internal.ads.e3_2 adViewHolder = adViewHolderProvider.get();
		overlayBuilder.d(new ListenerPair<>(adViewHolder, backgroundExecutor));
		com.google.android.gms.internal.ads.j7_2 overlayListeners = overlayBuilder.f();
		OverlayListenerSet overlayListenerSet = new OverlayListenerSet(overlayListeners);
		// The finish monitor, click recorder, overlay handler and metrics are taken fresh from
		// their providers at call time.
		FinishMonitor finishMonitor = finishMonitorProvider.get();
		ClickRecorder clickRecorder = requestComponent.clickRecorderProvider.get();
		OverlayHandler overlayHandler = overlayHandlerProvider.get();
		RequestParams loaderParams = (RequestParams) responseModule.requestParams;
		Objects.requireNonNull(loaderParams, "Cannot return null from a non-@Nullable @Provides method");
		AdMetrics metrics = this.applicationComponent.metricsProvider.get();
		return new AdLoader(adLoadContext, context, adTracker, adTypeConfig, overlayListenerSet, finishMonitor, clickRecorder, overlayHandler, loaderParams, metrics);
	}

	@Override
	public final OverlayDispatcher overlayDispatcher() {
		return overlayDispatcherProvider.get();
	}

	@Override
	public final FeedbackTracker feedbackTracker() {
		return feedbackTrackerProvider.get();
	}

	@Override
	public final RewardDispatcher rewardDispatcher() {
		return rewardDispatcherProvider.get();
	}

	@Override
	public final SessionManager sessionManager() {
		return sessionManagerProvider.get();
	}

	@Override
	public final SessionMonitor sessionMonitor() {
		return sessionMonitorProvider.get();
	}

	/**
	 * Builds a new SessionSnapshot on each call from the same eleven providers, in the same order,
	 * that sessionMonitorFactory receives.
	 */
	@Override
	public final SessionSnapshot sessionSnapshot() {
		return new SessionSnapshot(renderDispatcherProvider.get(), omidDispatcherProvider.get(), requestDispatcherProvider.get(), playbackDispatcherProvider.get(), loadDispatcherProvider.get(), finishMonitorProvider.get(), requestComponent.videoStateProvider.get(), videoCallbacksProvider.get(), overlayDispatcherProvider.get(),
				rewardDispatcherProvider.get(), loadStartDispatcherProvider.get());
	}
}

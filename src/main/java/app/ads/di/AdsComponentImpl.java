/*
 * Wires a fixed graph of ValueProvider objects from five injected modules and serves four accessor
 * methods from it. The constructor builds every provider in dependency order, since each factory
 * receives providers that must already be assigned. Most factories are wrapped once in
 * CachingProvider, and groups of listener providers are merged through SetProvider into info
 * providers. Those feed the two large end points, layoutProvider and bundleProvider. The pool,
 * eventBus and holder objects are created per instance and shared by the factories they are passed
 * to. createAdRenderer builds its result partly from these providers and partly by reading module
 * fields directly.
 */
package app.ads.di;

import android.content.Context;
import android.view.View;

import app.ads.events.AdEventHub;
import app.ads.time.TimeSource;
import app.ads.util.InstanceHolder;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Every field is public, final and assigned exactly once in the constructor, so the provider graph
 * cannot be rewired after construction. The four overrides only read from it.
 */
public final class AdsComponentImpl extends AdsComponent2 {

    /**
     * Source of executors, reporters, trackers and environment providers that are passed into many
     * factories; createAdRenderer also reads its errorReporterProvider and sessionTrackerProvider.
     */
    public final ApplicationModule dependencies;
    /**
     * Supplies context providers, app-level listener collections and coreModule; the listener
     * collections are merged with this component's own providers in each SetProvider.
     */
    public final AppDependencies appDependencies;
    /**
     * Created here with the argument 4 and shared by the two PoolListenerFactory instances and by
     * PoolInteractiveFactory, so those three providers work against the same object.
     */
    public final com.google.android.gms.internal.ads.w1_2 pool;
    /**
     * Root of configProvider, appSettingsProvider and viewSettingsProvider; createAdRenderer also
     * reads its appSettings, adConfig and adUnitId fields and calls viewSettings() on it.
     */
    public final AdRequestModule adRequestModule;
    /**
     * Passed to the view, click, image, placeholder and several module-based factories;
     * createAdRenderer reads clickHandler and overlayHandler from it directly.
     */
    public final AdViewModule module;
    /**
     * Read only by createAdRenderer, which takes its adFormat value.
     */
    public final DataModule dataModule;
    /**
     * Handed only to the factory behind consentProvider.
     */
    public final AdEventHub eventBus;
    /**
     * Handed only to the factory behind contextInfoProvider.
     */
    public final InstanceHolder holder;
    /**
     * Not wrapped in CachingProvider; it is passed to more factories than any other provider built
     * here, so a change to AdConfigFactory reaches most of the graph.
     */
    public final ValueProvider<AdConfig> configProvider;
    public final ValueProvider adServiceProvider;
    public final ValueProvider<ListenerPair<RendererListener>> rendererProvider;
    public final ValueProvider<RequestLoader> loaderProvider;
    public final ValueProvider<JSONObject> jsonProvider;
    public final ValueProvider<SettingsData> settingsProvider;
    public final ValueProvider<RenderData> renderProvider;
    public final ValueProvider<CacheEntry> cacheProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.t2_2> requestProvider;
    public final ValueProvider<Set<ListenerPair<RendererListener>>> rendererSetProvider;
    public final ValueProvider<Set<ListenerPair<RendererListener>>> altRendererSetProvider;
    public final ValueProvider<RenderOptions> renderOptionsProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.z2_2> clockProvider;
    public final ValueProvider<ListenerPair<HostListener>> hostProvider;
    public final ValueProvider<AppSettings> appSettingsProvider;
    public final ValueProvider<ViewSettings> viewSettingsProvider;
    public final ValueProvider<WebViewConfig> webViewProvider;
    public final ValueProvider<View> adViewProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.s2_2> adContainerProvider;
    public final ValueProvider<ListenerPair<HostListener>> bannerProvider;
    public final ValueProvider<AdLogger> loggerProvider;
    public final ValueProvider<NetworkReporter> networkProvider;
    public final ValueProvider<ListenerPair<MediationListener>> interstitialProvider;
    public final ValueProvider<ListenerPair<MediationListener>> rewardedProvider;
    public final ValueProvider<ListenerPair<com.google.android.gms.internal.ads.x2_2>> nativeProvider;
    public final ValueProvider<Set<ListenerPair<com.google.android.gms.internal.ads.x2_2>>> nativeSetProvider;
    public final ValueProvider<MediationInfo> mediationProvider;
    public final ValueProvider<ListenerPair<MediationListener>> mediationRendererProvider;
    public final ValueProvider<ListenerPair<MediationListener>> mediationRewardedProvider;
    public final ValueProvider<Set<ListenerPair<MediationListener>>> mediationSetProvider;
    public final ValueProvider<Set<ListenerPair<MediationListener>>> mediationSetsProvider;
    public final ValueProvider<AdInfo> adInfoProvider;
    public final ValueProvider<SdkInfo> sdkInfoProvider;
    public final ValueProvider<Set<ListenerPair<HostListener>>> bannerSetProvider;
    public final ValueProvider<ImageInfo> imageProvider;
    public final ValueProvider<View> placeholderViewProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.e3_2> videoProvider;
    public final ValueProvider<ListenerPair<HostListener>> videoHostProvider;
    public final ValueProvider<Set<ListenerPair<HostListener>>> videoSetProvider;
    public final ValueProvider<AdSettings> adSettingsProvider;
    public final ValueProvider<ListenerPair<AppOpenListener>> appOpenProvider;
    public final ValueProvider<ListenerPair<AppOpenListener>> appOpenAltProvider;
    public final ValueProvider<ListenerPair<AppOpenListener>> appOpenBannerProvider;
    public final ValueProvider<Set<ListenerPair<AppOpenListener>>> appOpenSetProvider;
    public final ValueProvider<AppOpenInfo> appOpenInfoProvider;
    public final ValueProvider<ContentListener> contentProvider;
    public final ValueProvider<ListenerPair<ContentListener>> contentHostProvider;
    public final ValueProvider<Set<ListenerPair<ContentListener>>> contentSetProvider;
    public final ValueProvider<AdLifecycle> adLifecycleProvider;
    public final ValueProvider<ListenerPair<AdOverlayListener>> adOverlayProvider;
    public final ValueProvider<Set<ListenerPair<AdOverlayListener>>> adOverlaySetProvider;
    public final ValueProvider<AdOverlayInfo> adOverlayInfoProvider;
    public final ValueProvider<ListenerPair<InteractiveListener>> interactiveProvider;
    public final ValueProvider<ListenerPair<InteractiveListener>> interactiveHostProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.l2_2> clickProvider;
    public final ValueProvider<AdState> adStateProvider;
    public final ValueProvider<ListenerPair<InteractiveListener>> interactiveAltProvider;
    public final ValueProvider<ListenerPair<InteractiveListener>> interactiveBannerProvider;
    public final ValueProvider<Set<ListenerPair<InteractiveListener>>> interactiveSetProvider;
    public final ValueProvider<InlineInfo> inlineProvider;
    public final ValueProvider<InlineHost> inlineHostProvider;
    public final ValueProvider<ListenerPair<zzo>> overlayProvider;
    public final ValueProvider<ListenerPair<zzo>> overlayHostProvider;
    public final ValueProvider<ListenerPair<zzo>> overlayAltProvider;
    public final ValueProvider<Set<ListenerPair<zzo>>> overlaySetProvider;
    public final ValueProvider<TrackingInfo> trackingProvider;
    public final ValueProvider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> lifecycleSetProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.c3_2> videoCallbacksProvider;
    public final ValueProvider<ListenerPair<VastListener>> vastProvider;
    public final ValueProvider<Set<ListenerPair<VastListener>>> vastSetProvider;
    public final ValueProvider<Set<ListenerPair<VastListener>>> vastAltSetProvider;
    public final ValueProvider<VastInfo> vastInfoProvider;
    public final ValueProvider<ListenerPair<RewardListener>> rewardProvider;
    public final ValueProvider<ListenerPair<RewardListener>> rewardHostProvider;
    public final ValueProvider<Set<ListenerPair<RewardListener>>> rewardSetProvider;
    public final ValueProvider<Set<ListenerPair<RewardListener>>> rewardAltSetProvider;
    public final ValueProvider<RewardInfo> rewardInfoProvider;
    public final ValueProvider<ListenerPair<AudioListener>> audioProvider;
    public final ValueProvider<Set<ListenerPair<AudioListener>>> audioSetProvider;
    public final ValueProvider<AudioInfo> audioInfoProvider;
    public final ValueProvider<Set<ListenerPair<EventListener>>> eventSetProvider;
    public final ValueProvider<Set<ListenerPair<EventListener>>> eventAltSetProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.b3_2> eventProvider;
    public final ValueProvider<ContextInfo> contextInfoProvider;
    public final ValueProvider<zzb> consentProvider;
    public final ValueProvider<ListenerPair<ConsentListener>> consentHostProvider;
    public final ValueProvider<Set<ListenerPair<ConsentListener>>> consentSetProvider;
    public final ValueProvider<ConsentInfo> consentInfoProvider;
    public final ValueProvider<AdLayout> layoutProvider;
    public final ValueProvider<SessionListener> sessionProvider;
    public final ValueProvider<Set<ListenerPair<SessionListener>>> sessionSetProvider;
    public final ValueProvider<Set<ListenerPair<SessionListener>>> sessionAltSetProvider;
    public final ValueProvider<SessionInfo> sessionInfoProvider;
    public final ValueProvider<OverlayConfig> bundleProvider;

    /**
     * Constructs the implementation of the ads component.
     */
    public AdsComponentImpl(
            ApplicationModule dependencies,
            AppDependencies appDependencies,
            AdRequestModule adRequestModule,
            AdViewModule module,
            DataModule dataModule) {
        this.dependencies = dependencies;
        this.appDependencies = appDependencies;
        // Each component instance gets its own pool object, so providers in different components
        // never share it.
        this.pool = new com.google.android.gms.internal.ads.w1_2(4);
        this.adRequestModule = adRequestModule;
        this.module = module;
        this.dataModule = dataModule;
        this.eventBus = new AdEventHub(2);
        this.holder = new InstanceHolder(6);

        // Assigned first because the factories that follow, starting with adServiceFactory, take
        // it as an input.
        this.configProvider = new AdConfigFactory(adRequestModule);
        // Each dependency factory takes its providers plus a trailing integer that it receives
        // unchanged. Several instances of the same class differ only in that integer, so it is
        // what tells them apart.
        ValueProvider adServiceFactory = new TripleDependencyFactory(appDependencies.applicationContextProvider,
                configProvider, dependencies.adServiceConfigProvider, 17);
        // unused static read
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wraps the factory in CachingProvider unless it already is one, so a wrapper is never
        // nested in another. The same test-and-wrap step is repeated for most providers below.
        // Fields assigned a factory directly, such as configProvider or appSettingsProvider, get
        // no wrapper.
        this.adServiceProvider = !(adServiceFactory instanceof CachingProvider)
                ? new CachingProvider<>(adServiceFactory) : adServiceFactory;
        // Takes the wrapped adServiceProvider rather than adServiceFactory, so it shares the same
        // wrapper with PoolInteractiveFactory.
        ValueProvider rendererFactory = new PoolListenerFactory(pool, adServiceProvider, 1);
        this.rendererProvider = !(rendererFactory instanceof CachingProvider)
                ? new CachingProvider<>(rendererFactory) : rendererFactory;
        // requestConfigProvider comes from the application module; the wrapped loaderProvider is
        // later passed to cacheFactory and requestFactory.
        ValueProvider loaderFactory = new SingleDependencyFactory(dependencies.requestConfigProvider, 11);
        this.loaderProvider = !(loaderFactory instanceof CachingProvider)
                ? new CachingProvider<>(loaderFactory) : loaderFactory;
        // jsonProvider is built on configProvider and must exist before settingsFactory and the
        // three set factories that take it.
        ValueProvider jsonFactory = new SingleDependencyFactory(configProvider, 12);
        this.jsonProvider = !(jsonFactory instanceof CachingProvider)
                ? new CachingProvider<>(jsonFactory) : jsonFactory;
        // Combines four inputs, one of which is the DefaultSettings.INSTANCE singleton rather than
        // something built here. settingsProvider then feeds both renderFactory and cacheFactory.
        ValueProvider settingsFactory = new QuadDependencyFactory(configProvider, dependencies.sdkEnvironmentProvider,
                jsonProvider, DefaultSettings.INSTANCE, 0);
        this.settingsProvider = !(settingsFactory instanceof CachingProvider)
                ? new CachingProvider<>(settingsFactory) : settingsFactory;
        // Pairs the context provider with settingsProvider; renderProvider is one of the five
        // inputs to requestFactory.
        ValueProvider renderFactory = new PairedDependencyFactory(appDependencies.contextProvider, settingsProvider, 3);
        this.renderProvider = !(renderFactory instanceof CachingProvider)
                ? new CachingProvider<>(renderFactory) : renderFactory;
        // Takes the DefaultCache.INSTANCE singleton as its third input, alongside the settings and
        // loader providers.
        ValueProvider cacheFactory = new TripleDependencyFactory(settingsProvider, loaderProvider,
                DefaultCache.INSTANCE, 3);
        this.cacheProvider = !(cacheFactory instanceof CachingProvider)
                ? new CachingProvider<>(cacheFactory) : cacheFactory;
        // requestProvider needs all of loaderProvider, renderProvider, cacheProvider and two
        // application providers, so those must be assigned first. It then feeds three set
        // factories and layoutFactory.
        ValueProvider requestFactory = new FiveDependencyFactory(loaderProvider, renderProvider,
                dependencies.executorProvider, cacheProvider, dependencies.timeSourceProvider, 1);
        this.requestProvider = !(requestFactory instanceof CachingProvider)
                ? new CachingProvider<>(requestFactory) : requestFactory;
        // One shared UiExecutors.INSTANCE object is passed to many factories below. It is never
        // wrapped, because it is used as a dependency and not stored in a field.
        ExecutorProvider mainExecutor = UiExecutors.INSTANCE;
        // Same three inputs as mediationSetFactory and eventSetFactory; those three factories
        // differ only in their trailing integers, 5, 4 and 6.
        ValueProvider rendererSetFactory = new TripleDependencyFactory(requestProvider, mainExecutor, jsonProvider, 5);
        this.rendererSetProvider = !(rendererSetFactory instanceof CachingProvider)
                ? new CachingProvider<>(rendererSetFactory) : rendererSetFactory;

        // unused static read
        int defaultSize = SetProvider.DEFAULT_SIZE;
        // List capacities match the number of adds that follow: one single-listener provider here,
        // and three set providers in rendererListenerSets.
        ArrayList rendererListeners = new ArrayList<>(1);
        ArrayList rendererListenerSets = new ArrayList<>(3);
        rendererListenerSets.add(appDependencies.sdkRendererListeners);
        rendererListenerSets.add(appDependencies.appRendererListeners);
        // Providers of a single ListenerPair go into the first list and providers of a whole Set
        // go into the second. The same split is kept in every SetProvider below.
        rendererListeners.add(rendererProvider);
        rendererListenerSets.add(rendererSetProvider);
        // Not wrapped in CachingProvider. renderOptionsProvider below is built on it, and
        // createAdRenderer reads that one.
        this.altRendererSetProvider = new SetProvider<>(rendererListeners, rendererListenerSets);
        ValueProvider renderOptionsFactory = new SingleDependencyFactory(altRendererSetProvider, 19);
        this.renderOptionsProvider = !(renderOptionsFactory instanceof CachingProvider)
                ? new CachingProvider<>(renderOptionsFactory) : renderOptionsFactory;
        // The ClockModule.INSTANCE singleton is used as its own factory. The wrapped clockProvider
        // is shared by hostProvider, rewardedProvider, nativeProvider, appOpenAltProvider,
        // adOverlayProvider, overlayHostProvider and rewardProvider, and by createAdRenderer.
        ValueProvider clockFactory = ClockModule.INSTANCE;
        this.clockProvider = !(clockFactory instanceof CachingProvider)
                ? new CachingProvider<>(clockFactory) : clockFactory;
        // Same clock and executor inputs as nativeFactory; the two differ only in their trailing
        // integers, 6 and 8.
        ValueProvider hostFactory = new PairedDependencyFactory(clockProvider, dependencies.executorProvider, 6);
        this.hostProvider = !(hostFactory instanceof CachingProvider)
                ? new CachingProvider<>(hostFactory) : hostFactory;
        // Built directly on adRequestModule and left unwrapped, like viewSettingsProvider on the
        // next line.
        this.appSettingsProvider = new AppSettingsFactory(adRequestModule);
        this.viewSettingsProvider = new ViewSettingsFactory(adRequestModule);
        // webViewProvider must exist before adContainerFactory, which takes it as its eighth
        // input.
        ValueProvider webViewFactory = new QuadDependencyFactory(dependencies.eventReporterProvider,
                dependencies.requestTrackerProvider, configProvider, viewSettingsProvider, 28);
        this.webViewProvider = !(webViewFactory instanceof CachingProvider)
                ? new CachingProvider<>(webViewFactory) : webViewFactory;

        // The double cast through the raw ValueProvider type changes the generic parameter without
        // a runtime check of the value type. The same cast pattern recurs for several fields
        // below.
        this.adViewProvider = (ValueProvider<View>) (ValueProvider) new AdViewFactory(module);
        // Takes twelve providers and the integer 0. The wrapped adContainerProvider is then shared
        // by bannerProvider, mediationRewardedProvider, appOpenBannerProvider,
        // interactiveHostProvider and rewardHostProvider.
        ValueProvider adContainerFactory = new AdContainerFactory(appDependencies.contextProvider,
                mainExecutor,
                dependencies.executorProvider,
                dependencies.scheduledExecutorProvider,
                appSettingsProvider,
                configProvider,
                appDependencies.pingSenderProvider,
                webViewProvider,
                adViewProvider,
                dependencies.backgroundExecutorProvider,
                appDependencies.urlPingerProvider,
                dependencies.webViewCacheProvider, 0);
        this.adContainerProvider = !(adContainerFactory instanceof CachingProvider)
                ? new CachingProvider<>(adContainerFactory) : adContainerFactory;

        // Stored unwrapped, so every get() goes to this ListenerPairFactory itself.
        this.bannerProvider = (ValueProvider<ListenerPair<HostListener>>) (ValueProvider)
                new ListenerPairFactory(adContainerProvider, mainExecutor, 3);

        // loggerProvider and networkProvider are always used together below, in four
        // TripleDependencyFactory instances with the integers 15, 14, 13 and 12.
        ValueProvider loggerFactory = new AdLoggerFactory(appDependencies.contextProvider,
                dependencies.adUnitConfigProvider, dependencies.errorReporterProvider, appSettingsProvider,
                configProvider, dependencies.eventReporterProvider, 1);
        this.loggerProvider = !(loggerFactory instanceof CachingProvider)
                ? new CachingProvider<>(loggerFactory) : loggerFactory;
        // Takes seven providers, five of which are also given to loggerFactory; the two that
        // differ are sessionTrackerProvider and adUnitIdProvider.
        ValueProvider networkFactory = new NetworkReporterFactory(appDependencies.contextProvider,
                dependencies.adUnitConfigProvider,
                appSettingsProvider,
                configProvider,
                dependencies.eventReporterProvider,
                dependencies.sessionTrackerProvider,
                appDependencies.adUnitIdProvider, 1);
        this.networkProvider = !(networkFactory instanceof CachingProvider)
                ? new CachingProvider<>(networkFactory) : networkFactory;

        // interstitialProvider is added only to the mediation listener list.
        ValueProvider interstitialFactory = new TripleDependencyFactory(loggerProvider, mainExecutor,
                networkProvider, 15);
        this.interstitialProvider = !(interstitialFactory instanceof CachingProvider)
                ? new CachingProvider<>(interstitialFactory) : interstitialFactory;

        // Same inputs as appOpenAltFactory, clock plus executor, with integer 4 instead of 3; the
        // result goes into the mediation listener list.
        ValueProvider rewardedFactory = new ExecutorPairFactory(clockProvider, dependencies.executorProvider, 4);
        this.rewardedProvider = !(rewardedFactory instanceof CachingProvider)
                ? new CachingProvider<>(rewardedFactory) : rewardedFactory;

        ValueProvider nativeFactory = new PairedDependencyFactory(clockProvider, dependencies.executorProvider, 8);
        this.nativeProvider = !(nativeFactory instanceof CachingProvider)
                ? new CachingProvider<>(nativeFactory) : nativeFactory;

        // The native set has one single provider and one app-level set, matching the capacity of 1
        // given to each list.
        ArrayList nativeListeners = new ArrayList<>(1);
        ArrayList nativeListenerSets = new ArrayList<>(1);
        nativeListenerSets.add(appDependencies.nativeListeners);
        nativeListeners.add(nativeProvider);
        this.nativeSetProvider = new SetProvider<>(nativeListeners, nativeListenerSets);

        // Takes the unwrapped nativeSetProvider and the configProvider. The wrapped
        // mediationProvider is then paired with mainExecutor for mediationRendererProvider.
        ValueProvider mediationFactory = new ListenerPairFactory(nativeSetProvider, configProvider, 8);
        this.mediationProvider = !(mediationFactory instanceof CachingProvider)
                ? new CachingProvider<>(mediationFactory) : mediationFactory;

        this.mediationRendererProvider = (ValueProvider<ListenerPair<MediationListener>>) (ValueProvider)
                new ListenerPairFactory(mediationProvider, mainExecutor, 1);
        // Unwrapped; takes the shared adContainerProvider and mainExecutor, like
        // appOpenBannerProvider, which uses the integer 4 instead of 5.
        this.mediationRewardedProvider = (ValueProvider<ListenerPair<MediationListener>>) (ValueProvider)
                new PairedDependencyFactory(adContainerProvider, mainExecutor, 5);

        ValueProvider mediationSetFactory = new TripleDependencyFactory(requestProvider, mainExecutor,
                jsonProvider, 4);
        this.mediationSetProvider = !(mediationSetFactory instanceof CachingProvider)
                ? new CachingProvider<>(mediationSetFactory) : mediationSetFactory;

        // Capacities 6 and 3 match the adds below: two app single listeners, four of this
        // component's providers, two app sets and mediationSetProvider.
        ArrayList mediationListeners = new ArrayList<>(6);
        ArrayList mediationListenerSets = new ArrayList<>(3);
        mediationListeners.add(appDependencies.sdkMediationListener);
        mediationListeners.add(appDependencies.appMediationListener);
        mediationListenerSets.add(appDependencies.sdkMediationListeners);
        mediationListenerSets.add(appDependencies.appMediationListeners);
        mediationListeners.add(interstitialProvider);
        mediationListeners.add(rewardedProvider);
        mediationListeners.add(mediationRendererProvider);
        mediationListeners.add(mediationRewardedProvider);
        mediationListenerSets.add(mediationSetProvider);
        // The merged mediation set feeds adInfoProvider, which getAdConfig returns. Through
        // sdkInfoProvider it also feeds bannerSetProvider, vastSetProvider and rewardSetProvider.
        this.mediationSetsProvider = new SetProvider<>(mediationListeners, mediationListenerSets);
        ValueProvider adInfoFactory = new SingleDependencyFactory(mediationSetsProvider, 18);
        this.adInfoProvider = !(adInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(adInfoFactory) : adInfoFactory;
        // sdkInfoProvider depends on adInfoProvider, so it has to come after the whole mediation
        // chain. It is the second input of three module-based factories below.
        ValueProvider sdkInfoFactory = new QuadDependencyFactory(adInfoProvider, configProvider,
                dependencies.scheduledExecutorProvider, mainExecutor, 4);
        this.sdkInfoProvider = !(sdkInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(sdkInfoFactory) : sdkInfoFactory;
        this.bannerSetProvider = (ValueProvider<Set<ListenerPair<HostListener>>>) (ValueProvider)
                new ModuleSourceFactory(module, sdkInfoProvider, 1);
        // imageProvider and placeholderViewProvider are unwrapped; both feed videoFactory.
        this.imageProvider = new ImageInfoFactory(module, appDependencies.contextProvider,
                appDependencies.deviceInfoProvider);
        this.placeholderViewProvider = new PlaceholderViewFactory(module);
        // The FallbackValues.INSTANCE singleton is the fifth input of both videoFactory and
        // adStateFactory.
        FallbackProvider fallback = FallbackValues.INSTANCE;
        ValueProvider videoFactory = new FiveDependencyFactory(imageProvider,
                appDependencies.contextProvider,
                dependencies.adCacheProvider,
                placeholderViewProvider,
                fallback, 4);
        this.videoProvider = !(videoFactory instanceof CachingProvider)
                ? new CachingProvider<>(videoFactory) : videoFactory;
        // Takes no trailing integer, unlike most factories here, and is stored unwrapped.
        this.videoHostProvider = (ValueProvider<ListenerPair<HostListener>>) (ValueProvider)
                new TripleSourceFactory(module, videoProvider, mainExecutor);
        // Capacities 4 and 3 match the adds: one app single listener plus hostProvider,
        // bannerProvider and videoHostProvider, then two app sets plus bannerSetProvider.
        ArrayList hostListeners = new ArrayList<>(4);
        ArrayList hostListenerSets = new ArrayList<>(3);
        hostListeners.add(appDependencies.sdkHostListener);
        hostListenerSets.add(appDependencies.sdkHostListeners);
        hostListenerSets.add(appDependencies.appHostListeners);
        hostListeners.add(hostProvider);
        hostListeners.add(bannerProvider);
        hostListenerSets.add(bannerSetProvider);
        hostListeners.add(videoHostProvider);
        // Holds the merged HostListener set; adSettingsProvider wraps a factory over it and feeds
        // both inlineHostProvider and layoutFactory.
        this.videoSetProvider = new SetProvider<>(hostListeners, hostListenerSets);
        ValueProvider adSettingsFactory = new SingleDependencyFactory(videoSetProvider, 20);
        this.adSettingsProvider = !(adSettingsFactory instanceof CachingProvider)
                ? new CachingProvider<>(adSettingsFactory) : adSettingsFactory;

        // Same logger, executor and network inputs as interstitialFactory, with integer 14 instead
        // of 15.
        ValueProvider appOpenFactory = new TripleDependencyFactory(loggerProvider, mainExecutor,
                networkProvider, 14);
        this.appOpenProvider = !(appOpenFactory instanceof CachingProvider)
                ? new CachingProvider<>(appOpenFactory) : appOpenFactory;
        ValueProvider appOpenAltFactory = new ExecutorPairFactory(clockProvider, dependencies.executorProvider, 3);
        this.appOpenAltProvider = !(appOpenAltFactory instanceof CachingProvider)
                ? new CachingProvider<>(appOpenAltFactory) : appOpenAltFactory;
        this.appOpenBannerProvider = (ValueProvider<ListenerPair<AppOpenListener>>) (ValueProvider)
                new PairedDependencyFactory(adContainerProvider, mainExecutor, 4);

        // Capacities 5 and 2: two app single listeners plus three providers from this component,
        // and two app sets with no component-built set.
        ArrayList appOpenListeners = new ArrayList<>(5);
        ArrayList appOpenListenerSets = new ArrayList<>(2);
        appOpenListeners.add(appDependencies.sdkAppOpenListener);
        appOpenListeners.add(appDependencies.appAppOpenListener);
        appOpenListenerSets.add(appDependencies.sdkAppOpenListeners);
        appOpenListenerSets.add(appDependencies.appAppOpenListeners);
        appOpenListeners.add(appOpenProvider);
        appOpenListeners.add(appOpenAltProvider);
        appOpenListeners.add(appOpenBannerProvider);
        this.appOpenSetProvider = new SetProvider<>(appOpenListeners, appOpenListenerSets);

        // appOpenInfoProvider is the first input of layoutFactory, so the app open chain must be
        // complete before that factory is built.
        ValueProvider appOpenInfoFactory = new SingleDependencyFactory(appOpenSetProvider, 17);
        this.appOpenInfoProvider = !(appOpenInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(appOpenInfoFactory) : appOpenInfoFactory;

        // Takes configProvider and the request tracker; contentHostProvider then pairs the wrapped
        // result with mainExecutor.
        ValueProvider contentFactory = new ExecutorPairFactory(configProvider, dependencies.requestTrackerProvider, 5);
        this.contentProvider = !(contentFactory instanceof CachingProvider)
                ? new CachingProvider<>(contentFactory) : contentFactory;
        this.contentHostProvider = (ValueProvider<ListenerPair<ContentListener>>) (ValueProvider)
                new ExecutorPairFactory(contentProvider, mainExecutor, 1);

        ArrayList contentListeners = new ArrayList<>(1);
        ArrayList contentListenerSets = new ArrayList<>(1);
        contentListenerSets.add(appDependencies.contentListeners);
        contentListeners.add(contentHostProvider);
        this.contentSetProvider = new SetProvider<>(contentListeners, contentListenerSets);
        // SingleSourceFactory is built over the merged content set with the integer 1, then
        // wrapped.
        ValueProvider adLifecycleFactory = new SingleSourceFactory(contentSetProvider, 1);
        this.adLifecycleProvider = !(adLifecycleFactory instanceof CachingProvider)
                ? new CachingProvider<>(adLifecycleFactory) : adLifecycleFactory;
        // Its SetProvider and the info provider built on it lead to adOverlayInfoProvider, the
        // last input of layoutFactory.
        ValueProvider adOverlayFactory = new ListenerPairFactory(clockProvider, dependencies.executorProvider, 7);
        this.adOverlayProvider = !(adOverlayFactory instanceof CachingProvider)
                ? new CachingProvider<>(adOverlayFactory) : adOverlayFactory;
        ArrayList adOverlayListeners = new ArrayList<>(1);
        ArrayList adOverlayListenerSets = new ArrayList<>(1);
        adOverlayListenerSets.add(appDependencies.adOverlayListeners);
        adOverlayListeners.add(adOverlayProvider);
        this.adOverlaySetProvider = new SetProvider<>(adOverlayListeners, adOverlayListenerSets);
        ValueProvider adOverlayInfoFactory = new SingleSourceFactory(adOverlaySetProvider, 0);
        this.adOverlayInfoProvider = !(adOverlayInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(adOverlayInfoFactory) : adOverlayInfoFactory;

        // Shares the pool and adServiceProvider with rendererProvider, so both work against the
        // same pool object and the same service wrapper.
        ValueProvider interactiveFactory = new PoolInteractiveFactory(pool, adServiceProvider);
        this.interactiveProvider = !(interactiveFactory instanceof CachingProvider)
                ? new CachingProvider<>(interactiveFactory) : interactiveFactory;
        this.interactiveHostProvider = (ValueProvider<ListenerPair<InteractiveListener>>) (ValueProvider)
                new ListenerPairFactory(adContainerProvider, mainExecutor, 4);

        // Unwrapped and used only by adStateFactory; createAdRenderer reads module.clickHandler
        // directly instead of going through this provider.
        this.clickProvider = new ClickHandlerFactory(module);
        ValueProvider adStateFactory = new FiveDependencyFactory(appDependencies.contextProvider, clickProvider,
                configProvider, dependencies.sdkEnvironmentProvider, fallback, 3);
        this.adStateProvider = !(adStateFactory instanceof CachingProvider)
                ? new CachingProvider<>(adStateFactory) : adStateFactory;
        // Both interactiveAltProvider and overlayAltProvider build on the wrapped adStateProvider,
        // with different module factories.
        this.interactiveAltProvider = new ModuleSourceFactory(module, adStateProvider, 0);
        this.interactiveBannerProvider = new FiveSourceFactory(module, appDependencies.applicationContextProvider,
                dependencies.sdkEnvironmentProvider, configProvider, appDependencies.deviceInfoProvider);

        // Capacities 8 and 3: four app single listeners plus four component providers, and three
        // app sets.
        ArrayList interactiveListeners = new ArrayList<>(8);
        ArrayList interactiveListenerSets = new ArrayList<>(3);
        interactiveListeners.add(appDependencies.sdkInteractiveListener);
        interactiveListeners.add(appDependencies.appInteractiveListener);
        interactiveListeners.add(appDependencies.defaultInteractiveListener);
        interactiveListenerSets.add(appDependencies.sdkInteractiveListeners);
        interactiveListenerSets.add(appDependencies.appInteractiveListeners);
        interactiveListenerSets.add(appDependencies.defaultInteractiveListeners);
        interactiveListeners.add(appDependencies.extraInteractiveListener);
        interactiveListeners.add(interactiveProvider);
        interactiveListeners.add(interactiveHostProvider);
        interactiveListeners.add(interactiveAltProvider);
        interactiveListeners.add(interactiveBannerProvider);
        // inlineProvider is built on this merged set and is read by createAdRenderer, so changes
        // to any interactive listener provider reach the renderer.
        this.interactiveSetProvider = new SetProvider<>(interactiveListeners, interactiveListenerSets);

        ValueProvider inlineFactory = new SingleDependencyFactory(interactiveSetProvider, 21);
        this.inlineProvider = !(inlineFactory instanceof CachingProvider)
                ? new CachingProvider<>(inlineFactory) : inlineFactory;
        // inlineHostProvider depends on adSettingsProvider, so the host listener chain must be
        // complete first. overlayProvider then uses it with the shared pool.
        ValueProvider inlineHostFactory = new SingleDependencyFactory(adSettingsProvider, 15);
        this.inlineHostProvider = !(inlineHostFactory instanceof CachingProvider)
                ? new CachingProvider<>(inlineHostFactory) : inlineHostFactory;
        this.overlayProvider = new PoolListenerFactory(pool, inlineHostProvider, 0);
        ValueProvider overlayHostFactory = new ListenerPairFactory(clockProvider, dependencies.executorProvider, 6);
        this.overlayHostProvider = !(overlayHostFactory instanceof CachingProvider)
                ? new CachingProvider<>(overlayHostFactory) : overlayHostFactory;
        this.overlayAltProvider = (ValueProvider<ListenerPair<zzo>>) (ValueProvider)
                new ModuleBindingFactory(module, adStateProvider, 1);

        // Three single overlay providers and one app set; the merged set feeds trackingProvider,
        // which layoutFactory and bundleFactory both take.
        ArrayList overlayListeners = new ArrayList<>(3);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(appDependencies.overlayListeners);
        overlayListeners.add(overlayProvider);
        overlayListeners.add(overlayHostProvider);
        overlayListeners.add(overlayAltProvider);
        this.overlaySetProvider = new SetProvider<>(overlayListeners, overlayListenerSets);

        ValueProvider trackingFactory = new SingleDependencyFactory(overlaySetProvider, 24);
        this.trackingProvider = !(trackingFactory instanceof CachingProvider)
                ? new CachingProvider<>(trackingFactory) : trackingFactory;
        // Collections.emptyList() marks a SetProvider with no single-listener providers; only the
        // app-level video lifecycle set goes in.
        List lifecycleListeners = Collections.emptyList();
        ArrayList lifecycleListenerSets = new ArrayList<>(1);
        lifecycleListenerSets.add(appDependencies.videoLifecycleListeners);
        this.lifecycleSetProvider = new SetProvider<>(lifecycleListeners, lifecycleListenerSets);

        ValueProvider videoCallbacksFactory = new VideoCallbacksFactory(lifecycleSetProvider);
        this.videoCallbacksProvider = !(videoCallbacksFactory instanceof CachingProvider)
                ? new CachingProvider<>(videoCallbacksFactory) : videoCallbacksFactory;

        ValueProvider vastFactory = new TripleDependencyFactory(loggerProvider, mainExecutor, networkProvider, 13);
        this.vastProvider = !(vastFactory instanceof CachingProvider)
                ? new CachingProvider<>(vastFactory) : vastFactory;

        // One of three module-based factories built on sdkInfoProvider; it supplies the only set
        // in the vast SetProvider.
        this.vastSetProvider = new ModuleSetFactory(module, sdkInfoProvider, 0);

        ArrayList vastListeners = new ArrayList<>(1);
        ArrayList vastListenerSets = new ArrayList<>(1);
        vastListeners.add(vastProvider);
        vastListenerSets.add(vastSetProvider);
        this.vastAltSetProvider = new SetProvider<>(vastListeners, vastListenerSets);

        ValueProvider vastInfoFactory = new SingleDependencyFactory(vastAltSetProvider, 26);
        this.vastInfoProvider = !(vastInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(vastInfoFactory) : vastInfoFactory;

        ValueProvider rewardFactory = new ListenerPairFactory(clockProvider, dependencies.executorProvider, 5);
        this.rewardProvider = !(rewardFactory instanceof CachingProvider)
                ? new CachingProvider<>(rewardFactory) : rewardFactory;
        this.rewardHostProvider = (ValueProvider<ListenerPair<RewardListener>>) (ValueProvider)
                new ExecutorPairFactory(adContainerProvider, mainExecutor, 2);
        // Set-valued and unwrapped; it is combined with the app reward listeners in
        // rewardListenerSets.
        this.rewardSetProvider = new ModuleBindingFactory(module, sdkInfoProvider, 0);

        ArrayList rewardListeners = new ArrayList<>(2);
        ArrayList rewardListenerSets = new ArrayList<>(2);
        rewardListenerSets.add(appDependencies.rewardListeners);
        rewardListeners.add(rewardProvider);
        rewardListeners.add(rewardHostProvider);
        rewardListenerSets.add(rewardSetProvider);
        this.rewardAltSetProvider = new SetProvider<>(rewardListeners, rewardListenerSets);

        // rewardInfoProvider is unwrapped and becomes the first input of audioInfoFactory.
        this.rewardInfoProvider = new RewardInfoFactory(rewardAltSetProvider);
        ValueProvider audioFactory = new TripleDependencyFactory(loggerProvider, mainExecutor, networkProvider, 12);
        this.audioProvider = !(audioFactory instanceof CachingProvider)
                ? new CachingProvider<>(audioFactory) : audioFactory;

        ArrayList audioListeners = new ArrayList<>(1);
        // Here the set side is empty instead; audioProvider is the only input.
        List audioListenerSets = Collections.emptyList();
        audioListeners.add(audioProvider);
        this.audioSetProvider = new SetProvider<>(audioListeners, audioListenerSets);

        // audioInfoProvider needs the reward chain and the audio set both built first;
        // createAdRenderer reads it as its last argument.
        ValueProvider audioInfoFactory = new QuadDependencyFactory(rewardInfoProvider, audioSetProvider,
                mainExecutor, dependencies.scheduledExecutorProvider, 5);
        this.audioInfoProvider = !(audioInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(audioInfoFactory) : audioInfoFactory;

        ValueProvider eventSetFactory = new TripleDependencyFactory(requestProvider, mainExecutor, jsonProvider, 6);
        this.eventSetProvider = !(eventSetFactory instanceof CachingProvider)
                ? new CachingProvider<>(eventSetFactory) : eventSetFactory;

        // No single providers; the set side holds the app event listeners and eventSetProvider.
        List eventListeners = Collections.emptyList();
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListenerSets.add(appDependencies.eventListeners);
        eventListenerSets.add(eventSetProvider);
        this.eventAltSetProvider = new SetProvider<>(eventListeners, eventListenerSets);

        // eventProvider is passed on to layoutFactory.
        ValueProvider eventFactory = new TripleDependencyFactory(appDependencies.applicationContextProvider,
                eventAltSetProvider, configProvider, 18);
        this.eventProvider = !(eventFactory instanceof CachingProvider)
                ? new CachingProvider<>(eventFactory) : eventFactory;

        // The holder object created in this constructor is used only here, together with the
        // consent state provider.
        ValueProvider contextInfoFactory = new FiveSourceFactory(holder, appDependencies.applicationContextProvider,
                dependencies.sdkEnvironmentProvider, configProvider, dependencies.consentStateProvider);
        this.contextInfoProvider = !(contextInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(contextInfoFactory) : contextInfoFactory;
        // Takes eventBus and contextInfoProvider, so contextInfoProvider must be assigned first;
        // layoutFactory takes both consentProvider and contextInfoProvider.
        ValueProvider consentFactory = new TripleSourceFactory(eventBus, appDependencies.applicationContextProvider,
                contextInfoProvider);
        this.consentProvider = !(consentFactory instanceof CachingProvider)
                ? new CachingProvider<>(consentFactory) : consentFactory;

        // Unwrapped, and built on the executor provider rather than on another component-built
        // provider.
        this.consentHostProvider = (ValueProvider<ListenerPair<ConsentListener>>) (ValueProvider)
                new ModuleBindingFactory(module, dependencies.executorProvider, 2);

        ArrayList consentListeners = new ArrayList<>(1);
        ArrayList consentListenerSets = new ArrayList<>(1);
        consentListenerSets.add(appDependencies.consentListeners);
        consentListeners.add(consentHostProvider);
        this.consentSetProvider = new SetProvider<>(consentListeners, consentListenerSets);

        ValueProvider consentInfoFactory = new SingleDependencyFactory(consentSetProvider, 25);
        this.consentInfoProvider = !(consentInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(consentInfoFactory) : consentInfoFactory;
        // Takes seventeen providers and the integer 1, drawn from nearly every chain above. That
        // is why it is built near the end; getAdsSettings returns its value.
        ValueProvider layoutFactory = new AdLayoutFactory(appOpenInfoProvider,
                adSettingsProvider,
                appDependencies.fullscreenInfoProvider,
                trackingProvider,
                appDependencies.resultHandlerProvider,
                dependencies.executorProvider,
                eventProvider,
                requestProvider,
                consentProvider,
                contextInfoProvider,
                dependencies.backgroundExecutorProvider,
                consentInfoProvider,
                dependencies.eventReporterProvider,
                dependencies.requestTrackerProvider,
                dependencies.errorReporterProvider,
                dependencies.sessionTrackerProvider,
                adOverlayInfoProvider, 1);
        this.layoutProvider = !(layoutFactory instanceof CachingProvider)
                ? new CachingProvider<>(layoutFactory) : layoutFactory;

        // Built on renderOptionsProvider, so the renderer listener set chain also leads into the
        // session chain.
        ValueProvider sessionFactory = new SingleSourceFactory(renderOptionsProvider, 5);
        this.sessionProvider = !(sessionFactory instanceof CachingProvider)
                ? new CachingProvider<>(sessionFactory) : sessionFactory;

        this.sessionSetProvider = (ValueProvider<Set<ListenerPair<SessionListener>>>) (ValueProvider)
                new SingleSourceFactory(sessionProvider, 3);

        // Empty single side; the only set is the unwrapped sessionSetProvider built on
        // sessionProvider.
        List sessionListeners = Collections.emptyList();
        ArrayList sessionListenerSets = new ArrayList<>(1);
        sessionListenerSets.add(sessionSetProvider);
        this.sessionAltSetProvider = new SetProvider<>(sessionListeners, sessionListenerSets);

        ValueProvider sessionInfoFactory = new SingleDependencyFactory(sessionAltSetProvider, 29);
        this.sessionInfoProvider = !(sessionInfoFactory instanceof CachingProvider)
                ? new CachingProvider<>(sessionInfoFactory) : sessionInfoFactory;

        // Pairs trackingProvider with sessionInfoProvider, so it depends on both the overlay and
        // session chains; getOverlayConfig returns its value.
        ValueProvider bundleFactory = new ExecutorPairFactory(trackingProvider, sessionInfoProvider, 6);
        this.bundleProvider = !(bundleFactory instanceof CachingProvider)
                ? new CachingProvider<>(bundleFactory) : bundleFactory;
    }


    /* Getters for component */

    @Override
    public final AdInfo getAdConfig() {
        // Returns the value built on the merged mediation listener set, not a config object
        // despite the method name.
        return adInfoProvider.get();
    }

    @Override
    public final AdRenderer createAdRenderer() {
        // The casts throw ClassCastException if the module holds another type, and each
        // requireNonNull throws NullPointerException with the given message if the value is null.
        AppSettings appSettings = (AppSettings) adRequestModule.appSettings;
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) adRequestModule.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // The next two values come through the provider graph, while the settings and config above
        // are read straight from adRequestModule.
        RenderOptions renderOptions = renderOptionsProvider.get();
        InlineInfo inlineInfo = inlineProvider.get();
        AdSource adSource = appDependencies.coreModule.adSource;
        // adConfig is read from the module and null-checked a second time for the descriptor
        // instead of reusing the earlier local.
        AdConfig descriptorConfig = (AdConfig) adRequestModule.adConfig;
        Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
        // adUnitId is cast and passed as read, with no null check.
        String adUnitId = (String) adRequestModule.adUnitId;
        RequestLogger requestLogger = appDependencies.requestLoggerProvider.get();
        // View settings come from calling the module method, not from viewSettingsProvider.
        ViewSettings viewSettings = adRequestModule.viewSettings();
        AdDescriptor descriptor = new AdDescriptor(descriptorConfig, adUnitId, requestLogger, viewSettings);
        com.google.android.gms.internal.ads.z2_2 clock = clockProvider.get();
        // unused static read
        int emptySize = com.google.android.gms.internal.ads.j7_2.u;
        // The builder is given the core module's default listener and then one ListenerPair of the
        // ad event listener and the listener executor. The result of f() is wrapped in a new
        // ListenerRegistry for each call.
        com.google.android.gms.internal.ads.i7_2 listenersBuilder = new com.google.android.gms.internal.ads.i7_2<>(2);
        listenersBuilder.e(appDependencies.coreModule.defaultEventListener);
        AdEventListener adEventListener = appDependencies.adEventListenerProvider.get();
        // The ListenerExecutors.INSTANCE singleton is null-checked before it is paired with
        // adEventListener.
        ListenerExecutor executor = ListenerExecutors.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        listenersBuilder.d(new ListenerPair<>(adEventListener, executor));
        com.google.android.gms.internal.ads.j7_2 listeners = listenersBuilder.f();
        ListenerRegistry registry = new ListenerRegistry(listeners);
        // Every object created with new in this method, including this context, the descriptor and
        // the registry, is fresh for each call. Values taken from providers come from the graph
        // shared by all calls.
        AdRenderContext renderContext = new AdRenderContext(appSettings, adConfig, renderOptions, inlineInfo,
                adSource, descriptor, clock, registry);
        Context context = appDependencies.applicationContextProvider.get();
        // The click handler is cast from the module field and passed on without a null check.
        com.google.android.gms.internal.ads.l2_2 clickHandler =
                (com.google.android.gms.internal.ads.l2_2) module.clickHandler;
        int adFormat = dataModule.adFormat;
        ErrorReporter errorReporter = dependencies.errorReporterProvider.get();
        AppSettings reportSettings = (AppSettings) adRequestModule.appSettings;
        Objects.requireNonNull(reportSettings, "Cannot return null from a non-@Nullable @Provides method");
        SessionTracker sessionTracker = dependencies.sessionTrackerProvider.get();
        // A new reporter is built for each renderer from the error reporter, a freshly checked
        // settings read and the session tracker.
        com.google.android.gms.internal.ads.i1_2 reporter =
                new com.google.android.gms.internal.ads.i1_2(errorReporter, reportSettings, sessionTracker);
        // The overlay handler is null-checked, so a module without one makes createAdRenderer
        // throw before any AdRenderer is built.
        OverlayHandler overlayHandler = (OverlayHandler) module.overlayHandler;
        Objects.requireNonNull(overlayHandler, "Cannot return null from a non-@Nullable @Provides method");
        AudioInfo audioInfo = audioInfoProvider.get();
        // Each call constructs a new AdRenderer; callers that need one shared renderer must keep
        // the instance themselves.
        return new AdRenderer(renderContext, context, clickHandler, adFormat, reporter, overlayHandler, audioInfo);
    }

    @Override
    public final AdLayout getAdsSettings() {
        // Returns the value of the seventeen-input layout provider built at the end of the
        // constructor.
        return layoutProvider.get();
    }

    @Override
    public final OverlayConfig getOverlayConfig() {
        // Returns the value combining the tracking and session info chains.
        return bundleProvider.get();
    }
}

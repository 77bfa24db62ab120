/*
 * Wires the providers for one ad and resolves them on demand. The constructor builds every
 * provider from the parent modules, the ad context and the view module. It groups listener
 * providers into a set for each event type and feeds each set to an emitter provider. The
 * listeners in a set come both from appComponent and from ones built here: validator, session,
 * reporter, monitor and network listeners. Methods f and g pack the same ten emitters into qx0 and
 * nx0. Methods h and createAdEmitter assemble the presenter core and the ad emitter partly by hand
 * from adContext, viewModule and appComponent fields.
 */
package app.ads.di;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.q3_2;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.y9;
import com.google.android.gms.internal.ads.z2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Per-ad dependency graph: builds the listener sets and the emitters that dispatch to them.
 * Most providers are wrapped in {@code lp1} so that they create their value only once.
 */
public final class AdsComponent extends ce0 {
    /**
     * Read in the constructor and again in h and createAdEmitter; its field q is paired with the
     * validator in every validator-backed listener below and is also the executor handed to de0 in
     * h.
     */
    public final ApplicationModule parent;
    /**
     * Contributes listeners and listener sets that join each set built here, and supplies fields
     * that h and createAdEmitter read directly.
     */
    public final lb0 appComponent;
    /**
     * Created here and shared by three providers: the request listener (dg0 with 1), the cached ad
     * listener (jd0) and the cached overlay listener (dg0 with 0).
     */
    public final w1_2 cacheStore;
    /**
     * Holds the constructor argument videoRendererFactory; every view-derived provider takes it, h
     * reads its fields t, u, v and w, and createAdEmitter calls its m.
     */
    public final e4_2 viewModule;
    /**
     * Feeds the signal, info, details and identifier providers, and is read field by field in h
     * and createAdEmitter.
     */
    public final AdRequestModule adContext;
    /**
     * Used only by the qe0 that builds adHandlerProvider.
     */
    public final l3.a_2 eventQueue;
    /**
     * Used only by the me0 that builds mediaHandlerProvider.
     */
    public final a0.d_2 dispatcher;
    /**
     * Built straight from adContext and passed into many providers below, from the executor and
     * loader up to the request descriptor and ad core.
     */
    public final Provider2<c41> signalFactory;
    /**
     * Declared raw; requestProvider and cachedAdListenerProvider both take it.
     */
    public final Provider2 executorProvider;
    public final Provider2<uk0<oh0>> requestProvider;
    public final Provider2<px> responseProvider;
    public final Provider2<JSONObject> configProvider;
    public final Provider2<ef> loaderProvider;
    public final Provider2<dd0> fetcherProvider;
    public final Provider2<cd0> cacheProvider;
    public final Provider2<t2_2> networkProvider;
    /**
     * Provides a whole set, so it goes into the set list of listenerSetProvider, not the
     * single-listener list.
     */
    public final Provider2<Set<uk0<oh0>>> pipelineProvider;
    public final Provider2<l2_2> metricsProvider;
    public final Provider2<vc0> schedulerProvider;
    public final Provider2<uk0<oh0>> listenerProvider;
    /**
     * Combines two single listener providers with three set providers; only stateProvider consumes
     * it.
     */
    public final Provider2<Set<uk0<oh0>>> listenerSetProvider;
    public final Provider2<ph0> stateProvider;
    /**
     * Paired with parent.q in eight listener providers, one for each of the event, ad event,
     * lifecycle, status, request, display, overlay and load sets; also passed to the ad core and
     * resolved in h.
     */
    public final Provider2<z2_2> validatorProvider;
    public final Provider2<uk0<xg0>> validatorEventListenerProvider;
    public final Provider2<j41> adInfoProvider;
    public final Provider2<f41> adDetailsProvider;
    public final Provider2<s41> trackerProvider;
    public final Provider2<View> viewProvider;
    /**
     * Paired with defaultExecutor in five listener providers: event, ad event, lifecycle, ad and
     * load; createAdEmitter resolves it as well.
     */
    public final Provider2<s2_2> sessionProvider;
    public final Provider2<uk0<xg0>> sessionEventListenerProvider;
    public final Provider2<Set<uk0<xg0>>> eventListenerSetProvider;
    public final Provider2<wh0> eventEmitterProvider;
    /**
     * Used only together with loggerProvider, through vp with 12, 13, 14 and 15, to give the
     * completion, interaction, ad event and lifecycle listeners.
     */
    public final Provider2<ar0> reporterProvider;
    public final Provider2<gu0> loggerProvider;
    public final Provider2<uk0<ak>> reporterAdEventListenerProvider;
    public final Provider2<uk0<ak>> validatorAdEventListenerProvider;
    public final Provider2<uk0<ak>> sessionAdEventListenerProvider;
    public final Provider2<Set<uk0<ak>>> adEventListenerSetProvider;
    public final Provider2<wg0> adEventEmitterProvider;
    /**
     * Wrapped into both a lifecycle listener (oe0) and an ad listener (he0), and resolved directly
     * in createAdEmitter.
     */
    public final Provider2<v2_2> monitorProvider;
    public final Provider2<uk0<nh0>> monitorLifecycleListenerProvider;
    public final Provider2<uk0<nh0>> reporterLifecycleListenerProvider;
    public final Provider2<uk0<nh0>> validatorLifecycleListenerProvider;
    public final Provider2<uk0<x2_2>> validatorStatusListenerProvider;
    public final Provider2<Set<uk0<x2_2>>> statusListenerSetProvider;
    /**
     * Emits to the status set, and is itself registered as a listener in both the lifecycle set
     * and the display set.
     */
    public final Provider2<qi0> statusEmitterProvider;
    public final Provider2<uk0<nh0>> statusLifecycleListenerProvider;
    public final Provider2<uk0<nh0>> sessionLifecycleListenerProvider;
    public final Provider2<Set<uk0<nh0>>> networkLifecycleListenersProvider;
    public final Provider2<Set<uk0<nh0>>> lifecycleListenerSetProvider;
    public final Provider2<mh0> lifecycleEmitterProvider;
    public final Provider2<cl0> signalHandlerProvider;
    public final Provider2<uk0<cl0>> signalHandlerListenerProvider;
    public final Provider2<Set<uk0<cl0>>> signalHandlerListenerSetProvider;
    public final Provider2<bl0> signalEmitterProvider;
    public final Provider2<uk0<zk0>> validatorRequestListenerProvider;
    public final Provider2<Set<uk0<zk0>>> requestListenerSetProvider;
    public final Provider2<xk0> requestEmitterProvider;
    public final Provider2<uk0<ii0>> validatorDisplayListenerProvider;
    public final Provider2<uk0<ii0>> statusDisplayListenerProvider;
    public final Provider2<Set<uk0<ii0>>> displayListenerSetProvider;
    public final Provider2<hi0> displayEmitterProvider;
    /**
     * Built from the lifecycle and display emitters, then registered back as ad listeners and
     * visibility listeners through ne0 with 0 and 1, and resolved again in createAdEmitter.
     */
    public final Provider2<af0> eventTrackerProvider;
    public final Provider2<uk0<ai0>> cachedAdListenerProvider;
    public final Provider2<sf0> eventHandlerProvider;
    public final Provider2<uk0<zzo>> cachedOverlayListenerProvider;
    public final Provider2<uk0<zzo>> validatorOverlayListenerProvider;
    public final Provider2<Set<uk0<zzo>>> overlayListenerSetProvider;
    public final Provider2<oi0> overlayEmitterProvider;
    /**
     * Holds no single listeners of its own; its only content is appComponent.O2.
     */
    public final Provider2<Set<uk0<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
    public final Provider2<c3_2> videoEmitterProvider;
    public final Provider2<uk0<pj0>> reporterInteractionListenerProvider;
    public final Provider2<Set<uk0<pj0>>> interactionListenerSetProvider;
    public final Provider2<oj0> interactionEmitterProvider;
    public final Provider2<uk0<kh0>> validatorLoadListenerProvider;
    public final Provider2<uk0<kh0>> sessionLoadListenerProvider;
    public final Provider2<Set<uk0<kh0>>> loadListenerSetProvider;
    public final Provider2<hh0> loadEmitterProvider;
    public final Provider2<uk0<bh0>> reporterCompletionListenerProvider;
    public final Provider2<Set<uk0<bh0>>> completionListenerSetProvider;
    public final Provider2<ih0> completionMonitorProvider;
    public final Provider2<Set<uk0<ai0>>> trackerAdListenersProvider;
    public final Provider2<uk0<ai0>> monitorAdListenerProvider;
    public final Provider2<uk0<ai0>> contextAdListenerProvider;
    public final Provider2<uk0<ai0>> sessionAdListenerProvider;
    public final Provider2<Set<uk0<ai0>>> adListenerSetProvider;
    public final Provider2<zh0> adEmitterProvider;
    public final Provider2<String> adIdentifierProvider;
    public final Provider2<tg0> requestDescriptorProvider;
    public final Provider2<Set<uk0<di0>>> adViewListenerSetProvider;
    public final Provider2<bi0> adViewEmitterProvider;
    public final Provider2<fl> adCoreProvider;
    public final Provider2<d41> adViewHolderProvider;
    public final Provider2<ef0> adOptionsProvider;
    /**
     * Created empty and filled only at the end of the constructor.
     */
    public final Provider2<dy0> rendererDelegateProvider;
    /**
     * Declared raw; le0 wraps it into presenterProvider.
     */
    public final Provider2 concretePresenterProvider;
    public final Provider2<be0> presenterProvider;
    public final Provider2<Set<uk0<gf>>> trackerVisibilityListenersProvider;
    public final Provider2<h40> visibilityCheckerProvider;
    public final Provider2<df0> visibilityMonitorProvider;
    public final Provider2<uk0<gf>> monitorVisibilityListenerProvider;
    public final Provider2<Set<uk0<gf>>> networkVisibilityListenersProvider;
    public final Provider2<Set<uk0<gf>>> visibilityListenerSetProvider;
    public final Provider2<b3_2> visibilityEmitterProvider;
    public final Provider2<c40> mediaHandlerProvider;
    public final Provider2<zzb> adHandlerProvider;
    public final Provider2<uk0<lj0>> appEventListenerProvider;
    public final Provider2<Set<uk0<lj0>>> appEventListenerSetProvider;
    public final Provider2<kj0> appEventEmitterProvider;
    /**
     * Built last because it takes emitters and handlers from the whole graph, seventeen inputs in
     * all.
     */
    public final Provider2<eq0> adLoaderProvider;

    /**
     * Only builds provider objects, each from fields assigned above it; it calls zzb on none of
     * them. Moving an assignment below its first simple-name use stops the class compiling, since
     * a blank final field cannot be read before it is definitely assigned.
     */
    public AdsComponent(ApplicationModule parent,
                        lb0 appComponent,
                        AdRequestModule adContext,
                        e4_2 videoRendererFactory) {
        this.parent = parent;
        this.appComponent = appComponent;
        this.cacheStore = new w1_2(4);
        // Local and used only by the na0 behind listenerProvider.
        uo listenerModule = new uo(2);
        this.viewModule = videoRendererFactory;
        this.adContext = adContext;
        this.eventQueue = new l3.a_2(2);
        this.dispatcher = new a0.d_2(6);
        this.signalFactory = new of0(adContext);
        Provider2 signalScheduler = new vp(appComponent.R, signalFactory, parent.p0, 17);
        Object uninitialized = lp1.c;
        // The same step recurs for most factories below: a factory that is already an lp1 is
        // stored as is, so a wrapper is never wrapped twice.
        this.executorProvider = !(signalScheduler instanceof lp1) ? new lp1<>(signalScheduler) : signalScheduler;
        Provider2 requestFactory = new dg0(cacheStore, executorProvider, 1);
        this.requestProvider = !(requestFactory instanceof lp1) ? new lp1<>(requestFactory) : requestFactory;
        cc0 responseParser = new cc0(parent.q0, 11);
        // Widening to Object lets the instanceof compile when the compiler sees cc0 and lp1 as
        // unrelated classes. The branches are in the opposite order to the step above but choose
        // the same way.
        this.responseProvider = (Object) responseParser instanceof lp1 ? (Provider2<px>) (Provider2) responseParser : new lp1<>(responseParser);
        cc0 configSupplier = new cc0(signalFactory, 12);
        this.configProvider = (Object) configSupplier instanceof lp1 ? (Provider2<JSONObject>) (Provider2) configSupplier : new lp1<>(configSupplier);
        Provider2 loaderFactory = new fd0(signalFactory, parent.j, configProvider, ue0.a, 0);
        this.loaderProvider = !(loaderFactory instanceof lp1) ? new lp1<>(loaderFactory) : loaderFactory;
        ma0 fetcherFactory = new ma0(appComponent.f, loaderProvider, 3);
        this.fetcherProvider = (Object) fetcherFactory instanceof lp1 ? (Provider2<dd0>) (Provider2) fetcherFactory : new lp1<>(fetcherFactory);
        Provider2 cacheFactory = new vp(loaderProvider, responseProvider, x51.a, 3);
        this.cacheProvider = !(cacheFactory instanceof lp1) ? new lp1<>(cacheFactory) : cacheFactory;
        Provider2 networkFactory = new mm0(responseProvider, fetcherProvider, parent.q, cacheProvider, parent.s, 1);
        this.networkProvider = !(networkFactory instanceof lp1) ? new lp1<>(networkFactory) : networkFactory;
        // Shared by the pipeline and network listener sets and by most session, reporter, status,
        // signal and monitor listeners below.
        km0 defaultExecutor = y51.a;
        Provider2 pipelineFactory = new vp(networkProvider, defaultExecutor, configProvider, 5);
        this.pipelineProvider = !(pipelineFactory instanceof lp1) ? new lp1<>(pipelineFactory) : pipelineFactory;
        // These three providers, like several view-derived ones later, are stored without an lp1
        // wrapper.
        this.metricsProvider = new re0(videoRendererFactory);
        this.schedulerProvider = new jq0(metricsProvider);
        // Casting through the raw type turns na0 into a parameterized provider with no runtime
        // check of the type argument, so a wrong element type would surface only where the value
        // is used.
        this.listenerProvider = (Provider2<uk0<oh0>>) (Provider2) new na0(listenerModule, schedulerProvider);
        int setMarker = sp1.c;
        // Each listener set takes two lists: single-listener providers and whole-set providers.
        // Here the sizes 2 and 3 match the adds below. The adds interleave across the lists, but
        // ArrayList keeps only the order within each list, so listeners is requestProvider then
        // listenerProvider.
        ArrayList listeners = new ArrayList<>(2);
        ArrayList listenerSets = new ArrayList<>(3);
        listenerSets.add(appComponent.o2);
        listenerSets.add(appComponent.p2);
        listeners.add(requestProvider);
        listenerSets.add(pipelineProvider);
        listeners.add(listenerProvider);
        this.listenerSetProvider = new sp1<>(listeners, listenerSets);
        // Method a returns what this provider yields.
        Provider2 stateFactory = new cc0(listenerSetProvider, 19);
        this.stateProvider = !(stateFactory instanceof lp1) ? new lp1<>(stateFactory) : stateFactory;
        Provider2 validatorFactory = ij0.a;
        this.validatorProvider = !(validatorFactory instanceof lp1) ? new lp1<>(validatorFactory) : validatorFactory;
        Provider2 validatorEventListenerFactory = new ma0(validatorProvider, parent.q, 6);
        this.validatorEventListenerProvider = !(validatorEventListenerFactory instanceof lp1) ? new lp1<>(validatorEventListenerFactory) : validatorEventListenerFactory;
        // Both read adContext and are stored unwrapped; adInfoProvider feeds session, reporter,
        // logger and the ad core, and adDetailsProvider feeds the tracker and the request
        // descriptor.
        this.adInfoProvider = new rf0(adContext);
        this.adDetailsProvider = new qf0(adContext);
        Provider2 trackerFactory = new fd0(parent.R, parent.S, signalFactory, adDetailsProvider, 28);
        this.trackerProvider = !(trackerFactory instanceof lp1) ? new lp1<>(trackerFactory) : trackerFactory;
        this.viewProvider = new ie0(videoRendererFactory);
        // Needs trackerProvider and viewProvider, which is why both are built just above it.
        Provider2 sessionFactory = new zc0(appComponent.f, defaultExecutor, parent.q, parent.o, adInfoProvider, signalFactory,
                appComponent.A1, trackerProvider, viewProvider, parent.P, appComponent.F1, parent.k0, 0);
        this.sessionProvider = !(sessionFactory instanceof lp1) ? new lp1<>(sessionFactory) : sessionFactory;
        this.sessionEventListenerProvider = (Provider2<uk0<xg0>>) (Provider2) new q40(sessionProvider, defaultExecutor, 3);
        // Worked count: three singles (appComponent.q2, validator, session) and two sets (r2, s2),
        // matching the sizes 3 and 2.
        ArrayList eventListeners = new ArrayList<>(3);
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListeners.add(appComponent.q2);
        eventListenerSets.add(appComponent.r2);
        eventListenerSets.add(appComponent.s2);
        eventListeners.add(validatorEventListenerProvider);
        eventListeners.add(sessionEventListenerProvider);
        this.eventListenerSetProvider = new sp1<>(eventListeners, eventListenerSets);
        Provider2 eventEmitterFactory = new cc0(eventListenerSetProvider, 20);
        this.eventEmitterProvider = !(eventEmitterFactory instanceof lp1) ? new lp1<>(eventEmitterFactory) : eventEmitterFactory;
        // Reporter and logger share appComponent.f, parent.j0, adInfoProvider, signalFactory and
        // parent.R; the logger also takes parent.p and appComponent.k.
        Provider2 reporterFactory = new sp0(appComponent.f, parent.j0, parent.T, adInfoProvider, signalFactory, parent.R, 1);
        this.reporterProvider = !(reporterFactory instanceof lp1) ? new lp1<>(reporterFactory) : reporterFactory;
        Provider2 loggerFactory = new op0(appComponent.f, parent.j0, adInfoProvider, signalFactory, parent.R, parent.p, appComponent.k, 1);
        this.loggerProvider = !(loggerFactory instanceof lp1) ? new lp1<>(loggerFactory) : loggerFactory;
        // Same vp class and same three inputs as the lifecycle, interaction and completion
        // listeners, differing only in the trailing argument.
        Provider2 reporterAdEventListenerFactory = new vp(reporterProvider, defaultExecutor, loggerProvider, 14);
        this.reporterAdEventListenerProvider = !(reporterAdEventListenerFactory instanceof lp1) ? new lp1<>(reporterAdEventListenerFactory) : reporterAdEventListenerFactory;
        Provider2 validatorAdEventListenerFactory = new tf0(validatorProvider, parent.q, 3);
        this.validatorAdEventListenerProvider = !(validatorAdEventListenerFactory instanceof lp1) ? new lp1<>(validatorAdEventListenerFactory) : validatorAdEventListenerFactory;
        this.sessionAdEventListenerProvider = (Provider2<uk0<ak>>) (Provider2) new ma0(sessionProvider, defaultExecutor, 4);
        // Worked count: five singles (t2, u2, reporter, validator, session) and two sets (v2, w2).
        ArrayList adEventListeners = new ArrayList<>(5);
        ArrayList adEventListenerSets = new ArrayList<>(2);
        adEventListeners.add(appComponent.t2);
        adEventListeners.add(appComponent.u2);
        adEventListenerSets.add(appComponent.v2);
        adEventListenerSets.add(appComponent.w2);
        adEventListeners.add(reporterAdEventListenerProvider);
        adEventListeners.add(validatorAdEventListenerProvider);
        adEventListeners.add(sessionAdEventListenerProvider);
        this.adEventListenerSetProvider = new sp1<>(adEventListeners, adEventListenerSets);
        Provider2 adEventEmitterFactory = new cc0(adEventListenerSetProvider, 17);
        this.adEventEmitterProvider = !(adEventEmitterFactory instanceof lp1) ? new lp1<>(adEventEmitterFactory) : adEventEmitterFactory;
        Provider2 monitorFactory = new fd0(appComponent.f, metricsProvider, signalFactory, parent.j, 3);
        this.monitorProvider = !(monitorFactory instanceof lp1) ? new lp1<>(monitorFactory) : monitorFactory;
        // Not wrapped in lp1; it comes straight from the view module and the monitor.
        this.monitorLifecycleListenerProvider = new oe0(videoRendererFactory, monitorProvider, 0);
        Provider2 reporterLifecycleListenerFactory = new vp(reporterProvider, defaultExecutor, loggerProvider, 15);
        this.reporterLifecycleListenerProvider = !(reporterLifecycleListenerFactory instanceof lp1) ? new lp1<>(reporterLifecycleListenerFactory) : reporterLifecycleListenerFactory;
        Provider2 validatorLifecycleListenerFactory = new tf0(validatorProvider, parent.q, 4);
        this.validatorLifecycleListenerProvider = !(validatorLifecycleListenerFactory instanceof lp1) ? new lp1<>(validatorLifecycleListenerFactory) : validatorLifecycleListenerFactory;
        Provider2 validatorStatusListenerFactory = new ma0(validatorProvider, this.parent.q, 8);
        this.validatorStatusListenerProvider = !(validatorStatusListenerFactory instanceof lp1) ? new lp1<>(validatorStatusListenerFactory) : validatorStatusListenerFactory;
        // The status set holds the validator status listener plus appComponent.B2.
        ArrayList statusListeners = new ArrayList<>(1);
        ArrayList statusListenerSets = new ArrayList<>(1);
        statusListenerSets.add(this.appComponent.B2);
        statusListeners.add(validatorStatusListenerProvider);
        this.statusListenerSetProvider = new sp1<>(statusListeners, statusListenerSets);
        // Unlike the other emitters, this one also takes signalFactory alongside its set.
        Provider2 statusEmitterFactory = new q40(statusListenerSetProvider, signalFactory, 8);
        this.statusEmitterProvider = !(statusEmitterFactory instanceof lp1) ? new lp1<>(statusEmitterFactory) : statusEmitterFactory;
        this.statusLifecycleListenerProvider = (Provider2<uk0<nh0>>) (Provider2) new q40(statusEmitterProvider, defaultExecutor, 1);
        this.sessionLifecycleListenerProvider = (Provider2<uk0<nh0>>) (Provider2) new ma0(sessionProvider, defaultExecutor, 5);
        // Same vp class and inputs as pipelineProvider (5) and networkVisibilityListenersProvider
        // (6), so the network and config pair is fanned out to three different listener sets.
        Provider2 networkLifecycleListenersFactory = new vp(networkProvider, defaultExecutor, configProvider, 4);
        this.networkLifecycleListenersProvider = !(networkLifecycleListenersFactory instanceof lp1) ? new lp1<>(networkLifecycleListenersFactory) : networkLifecycleListenersFactory;
        // Worked count: seven singles (x2, y2, monitor, reporter, validator, status, session) and
        // three sets (z2, A2, network), matching 7 and 3.
        ArrayList lifecycleListeners = new ArrayList<>(7);
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListeners.add(this.appComponent.x2);
        lifecycleListeners.add(this.appComponent.y2);
        lifecycleListenerSets.add(this.appComponent.z2);
        lifecycleListenerSets.add(this.appComponent.A2);
        lifecycleListeners.add(monitorLifecycleListenerProvider);
        lifecycleListeners.add(reporterLifecycleListenerProvider);
        lifecycleListeners.add(validatorLifecycleListenerProvider);
        lifecycleListeners.add(statusLifecycleListenerProvider);
        lifecycleListeners.add(sessionLifecycleListenerProvider);
        lifecycleListenerSets.add(networkLifecycleListenersProvider);
        this.lifecycleListenerSetProvider = new sp1<>(lifecycleListeners, lifecycleListenerSets);
        Provider2 lifecycleEmitterFactory = new cc0(lifecycleListenerSetProvider, 18);
        this.lifecycleEmitterProvider = !(lifecycleEmitterFactory instanceof lp1) ? new lp1<>(lifecycleEmitterFactory) : lifecycleEmitterFactory;
        // A chain runs from handler to listener to a set that adds appComponent.C2 to emitter. The
        // resulting emitter goes to the concrete presenter and is resolved in h.
        Provider2 signalHandlerFactory = new tf0(signalFactory, this.parent.S, 5);
        this.signalHandlerProvider = !(signalHandlerFactory instanceof lp1) ? new lp1<>(signalHandlerFactory) : signalHandlerFactory;
        this.signalHandlerListenerProvider = (Provider2<uk0<cl0>>) (Provider2) new tf0(signalHandlerProvider, defaultExecutor, 1);
        ArrayList signalHandlerListeners = new ArrayList<>(1);
        ArrayList signalHandlerListenerSets = new ArrayList<>(1);
        signalHandlerListenerSets.add(this.appComponent.C2);
        signalHandlerListeners.add(signalHandlerListenerProvider);
        this.signalHandlerListenerSetProvider = new sp1<>(signalHandlerListeners, signalHandlerListenerSets);
        // The same yk0 class builds the request emitter with 0.
        Provider2 signalEmitterFactory = new yk0(signalHandlerListenerSetProvider, 1);
        this.signalEmitterProvider = !(signalEmitterFactory instanceof lp1) ? new lp1<>(signalEmitterFactory) : signalEmitterFactory;
        Provider2 validatorRequestListenerFactory = new q40(validatorProvider, this.parent.q, 7);
        this.validatorRequestListenerProvider = !(validatorRequestListenerFactory instanceof lp1) ? new lp1<>(validatorRequestListenerFactory) : validatorRequestListenerFactory;
        ArrayList requestListeners = new ArrayList<>(1);
        ArrayList requestListenerSets = new ArrayList<>(1);
        requestListenerSets.add(this.appComponent.D2);
        requestListeners.add(validatorRequestListenerProvider);
        this.requestListenerSetProvider = new sp1<>(requestListeners, requestListenerSets);
        Provider2 requestEmitterFactory = new yk0(requestListenerSetProvider, 0);
        this.requestEmitterProvider = !(requestEmitterFactory instanceof lp1) ? new lp1<>(requestEmitterFactory) : requestEmitterFactory;
        Provider2 validatorDisplayListenerFactory = new ma0(validatorProvider, this.parent.q, 7);
        this.validatorDisplayListenerProvider = !(validatorDisplayListenerFactory instanceof lp1) ? new lp1<>(validatorDisplayListenerFactory) : validatorDisplayListenerFactory;
        // Registers the status emitter as a display listener; stored unwrapped.
        this.statusDisplayListenerProvider = new tf0(statusEmitterProvider, defaultExecutor, 0);
        ArrayList displayListeners = new ArrayList<>(2);
        ArrayList displayListenerSets = new ArrayList<>(1);
        displayListenerSets.add(this.appComponent.I2);
        displayListeners.add(validatorDisplayListenerProvider);
        displayListeners.add(statusDisplayListenerProvider);
        this.displayListenerSetProvider = new sp1<>(displayListeners, displayListenerSets);
        Provider2 displayEmitterFactory = new cc0(displayListenerSetProvider, 23);
        this.displayEmitterProvider = !(displayEmitterFactory instanceof lp1) ? new lp1<>(displayEmitterFactory) : displayEmitterFactory;
        // Takes the lifecycle and display emitters, so both sets and emitters must exist before
        // this line.
        Provider2 eventTrackerFactory = new vp(signalFactory, lifecycleEmitterProvider, displayEmitterProvider, 10);
        this.eventTrackerProvider = !(eventTrackerFactory instanceof lp1) ? new lp1<>(eventTrackerFactory) : eventTrackerFactory;
        Provider2 cachedAdListenerFactory = new jd0(cacheStore, executorProvider);
        this.cachedAdListenerProvider = !(cachedAdListenerFactory instanceof lp1) ? new lp1<>(cachedAdListenerFactory) : cachedAdListenerFactory;
        // Derived from the event emitter and used only by cachedOverlayListenerProvider.
        Provider2 eventHandlerFactory = new cc0(eventEmitterProvider, 15);
        this.eventHandlerProvider = !(eventHandlerFactory instanceof lp1) ? new lp1<>(eventHandlerFactory) : eventHandlerFactory;
        this.cachedOverlayListenerProvider = new dg0(cacheStore, eventHandlerProvider, 0);
        Provider2 validatorOverlayListenerFactory = new q40(validatorProvider, this.parent.q, 6);
        this.validatorOverlayListenerProvider = !(validatorOverlayListenerFactory instanceof lp1) ? new lp1<>(validatorOverlayListenerFactory) : validatorOverlayListenerFactory;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.appComponent.N2);
        overlayListeners.add(cachedOverlayListenerProvider);
        overlayListeners.add(validatorOverlayListenerProvider);
        this.overlayListenerSetProvider = new sp1<>(overlayListeners, overlayListenerSets);
        Provider2 overlayEmitterFactory = new cc0(overlayListenerSetProvider, 24);
        this.overlayEmitterProvider = !(overlayEmitterFactory instanceof lp1) ? new lp1<>(overlayEmitterFactory) : overlayEmitterFactory;
        // The video set has no single listeners, only appComponent.O2.
        List videoCallbacks = Collections.emptyList();
        ArrayList videoCallbackSets = new ArrayList<>(1);
        videoCallbackSets.add(this.appComponent.O2);
        this.videoCallbackSetProvider = new sp1<>(videoCallbacks, videoCallbackSets);
        Provider2 videoEmitterFactory = new ll0(videoCallbackSetProvider);
        this.videoEmitterProvider = !(videoEmitterFactory instanceof lp1) ? new lp1<>(videoEmitterFactory) : videoEmitterFactory;
        Provider2 reporterInteractionListenerFactory = new vp(reporterProvider, defaultExecutor, loggerProvider, 13);
        this.reporterInteractionListenerProvider = !(reporterInteractionListenerFactory instanceof lp1) ? new lp1<>(reporterInteractionListenerFactory) : reporterInteractionListenerFactory;
        ArrayList interactionListeners = new ArrayList<>(1);
        // The interaction set is the reporter listener alone, with no set providers.
        List interactionListenerSets = Collections.emptyList();
        interactionListeners.add(reporterInteractionListenerProvider);
        this.interactionListenerSetProvider = new sp1<>(interactionListeners, interactionListenerSets);
        Provider2 interactionEmitterFactory = new cc0(interactionListenerSetProvider, 26);
        this.interactionEmitterProvider = !(interactionEmitterFactory instanceof lp1) ? new lp1<>(interactionEmitterFactory) : interactionEmitterFactory;
        Provider2 validatorLoadListenerFactory = new q40(validatorProvider, this.parent.q, 5);
        this.validatorLoadListenerProvider = !(validatorLoadListenerFactory instanceof lp1) ? new lp1<>(validatorLoadListenerFactory) : validatorLoadListenerFactory;
        this.sessionLoadListenerProvider = (Provider2<uk0<kh0>>) (Provider2) new tf0(sessionProvider, defaultExecutor, 2);
        ArrayList loadListeners = new ArrayList<>(2);
        ArrayList loadListenerSets = new ArrayList<>(1);
        loadListenerSets.add(this.appComponent.P2);
        loadListeners.add(validatorLoadListenerProvider);
        loadListeners.add(sessionLoadListenerProvider);
        this.loadListenerSetProvider = new sp1<>(loadListeners, loadListenerSets);
        // Stored unwrapped; the completion monitor takes it.
        this.loadEmitterProvider = new jh0(loadListenerSetProvider);
        Provider2 reporterCompletionListenerFactory = new vp(reporterProvider, defaultExecutor, loggerProvider, 12);
        this.reporterCompletionListenerProvider = !(reporterCompletionListenerFactory instanceof lp1) ? new lp1<>(reporterCompletionListenerFactory) : reporterCompletionListenerFactory;
        ArrayList completionListeners = new ArrayList<>(1);
        // The completion set is the reporter listener alone, with no set providers.
        List completionListenerSets = Collections.emptyList();
        completionListeners.add(reporterCompletionListenerProvider);
        this.completionListenerSetProvider = new sp1<>(completionListeners, completionListenerSets);
        // Joins the load emitter with the completion set, so both must be built first.
        Provider2 completionMonitorFactory = new fd0(loadEmitterProvider, completionListenerSetProvider, defaultExecutor, this.parent.o, 5);
        this.completionMonitorProvider = !(completionMonitorFactory instanceof lp1) ? new lp1<>(completionMonitorFactory) : completionMonitorFactory;
        // Yields a set, so it is added to adListenerSets, not adListeners.
        this.trackerAdListenersProvider = new ne0(videoRendererFactory, eventTrackerProvider, 0);
        this.monitorAdListenerProvider = (Provider2<uk0<ai0>>) (Provider2) new he0(videoRendererFactory, monitorProvider, 1);
        this.contextAdListenerProvider = new me0(videoRendererFactory, this.appComponent.R, this.parent.j, signalFactory, this.appComponent.x);
        this.sessionAdListenerProvider = (Provider2<uk0<ai0>>) (Provider2) new q40(sessionProvider, defaultExecutor, 4);
        // Worked count: eight singles (E2, F2, G2, H2, monitor, context, cached, session) and four
        // sets (R2, S2, T2, tracker), matching 8 and 4.
        ArrayList adListeners = new ArrayList<>(8);
        ArrayList adListenerSets = new ArrayList<>(4);
        adListeners.add(this.appComponent.E2);
        adListeners.add(this.appComponent.F2);
        adListeners.add(this.appComponent.G2);
        adListenerSets.add(this.appComponent.R2);
        adListenerSets.add(this.appComponent.S2);
        adListenerSets.add(this.appComponent.T2);
        adListeners.add(this.appComponent.H2);
        adListenerSets.add(trackerAdListenersProvider);
        adListeners.add(monitorAdListenerProvider);
        adListeners.add(contextAdListenerProvider);
        adListeners.add(cachedAdListenerProvider);
        adListeners.add(sessionAdListenerProvider);
        this.adListenerSetProvider = new sp1<>(adListeners, adListenerSets);
        // The same he0 class builds monitorAdListenerProvider with 1; here 0 pairs the view module
        // with the ad listener set.
        this.adEmitterProvider = new he0(videoRendererFactory, adListenerSetProvider, 0);
        // Read only by requestDescriptorProvider.
        this.adIdentifierProvider = new pf0(adContext);
        this.requestDescriptorProvider = new ug0(signalFactory, adIdentifierProvider, this.appComponent.x1, adDetailsProvider);
        ArrayList adViewListeners = new ArrayList<>(1);
        ArrayList adViewListenerSets = new ArrayList<>(1);
        adViewListenerSets.add(this.appComponent.V2);
        adViewListeners.add(this.appComponent.W2);
        this.adViewListenerSetProvider = new sp1<>(adViewListeners, adViewListenerSets);
        this.adViewEmitterProvider = new ci0(adViewListenerSetProvider);
        // The ad core gathers ad info, signal, state, ad emitter, request descriptor, validator
        // and ad view emitter; h builds an fl with matching inputs by hand.
        this.adCoreProvider = new bg0(adInfoProvider, signalFactory, stateProvider, adEmitterProvider, this.appComponent.U2,
                requestDescriptorProvider, validatorProvider, adViewEmitterProvider);
        this.adViewHolderProvider = new je0(videoRendererFactory);
        this.adOptionsProvider = new ke0(videoRendererFactory);
        // Placeholder passed into the concrete presenter before it has a target.
        this.rendererDelegateProvider = new kp1<>();
        // Receives rendererDelegateProvider while still empty; the fd0 set into it needs
        // presenterProvider, which needs this presenter, so the order cannot be reversed.
        this.concretePresenterProvider = new ee0(adCoreProvider, this.appComponent.R, adViewHolderProvider, viewProvider, metricsProvider,
                adOptionsProvider, this.appComponent.X2, signalEmitterProvider, rendererDelegateProvider, this.parent.q);
        this.presenterProvider = new le0(videoRendererFactory, concretePresenterProvider);
        // The delegate is set only now because its target depends on the presenter built from it.
        kp1.a(rendererDelegateProvider, new fd0(this.appComponent.R, this.appComponent.Q2, this.appComponent.x, presenterProvider, 19));
        // Same ne0 as trackerAdListenersProvider but with 1, giving the tracker's visibility
        // listener set.
        this.trackerVisibilityListenersProvider = (Provider2<Set<uk0<gf>>>) (Provider2) new ne0(videoRendererFactory, eventTrackerProvider, 1);
        this.visibilityCheckerProvider = new pe0(videoRendererFactory, this.appComponent.f, this.appComponent.x);
        Provider2 visibilityMonitorFactory = new cc0(visibilityCheckerProvider, 13);
        this.visibilityMonitorProvider = !(visibilityMonitorFactory instanceof lp1) ? new lp1<>(visibilityMonitorFactory) : visibilityMonitorFactory;
        // Pairs the visibility monitor with defaultExecutor for the single-listener list.
        this.monitorVisibilityListenerProvider = new qe0(videoRendererFactory, visibilityMonitorProvider, defaultExecutor);
        Provider2 networkVisibilityListenersFactory = new vp(networkProvider, defaultExecutor, configProvider, 6);
        this.networkVisibilityListenersProvider = !(networkVisibilityListenersFactory instanceof lp1) ? new lp1<>(networkVisibilityListenersFactory) : networkVisibilityListenersFactory;
        // Worked count: one single (monitor) and three sets (b3, tracker, network).
        ArrayList visibilityListeners = new ArrayList<>(1);
        ArrayList visibilityListenerSets = new ArrayList<>(3);
        visibilityListenerSets.add(this.appComponent.b3);
        visibilityListenerSets.add(trackerVisibilityListenersProvider);
        visibilityListeners.add(monitorVisibilityListenerProvider);
        visibilityListenerSets.add(networkVisibilityListenersProvider);
        this.visibilityListenerSetProvider = new sp1<>(visibilityListeners, visibilityListenerSets);
        vp visibilityEmitterFactory = new vp(this.appComponent.R, visibilityListenerSetProvider, signalFactory, 18);
        this.visibilityEmitterProvider = (Object) visibilityEmitterFactory instanceof lp1 ? (Provider2<b3_2>) (Provider2) visibilityEmitterFactory : new lp1<>(visibilityEmitterFactory);
        // Uses the dispatcher created in this constructor and parent.r0.
        Provider2 mediaHandlerFactory = new me0(dispatcher, this.appComponent.R, this.parent.j, signalFactory, this.parent.r0);
        this.mediaHandlerProvider = !(mediaHandlerFactory instanceof lp1) ? new lp1<>(mediaHandlerFactory) : mediaHandlerFactory;
        // Takes mediaHandlerProvider, so the media handler must be built first; eventQueue is used
        // nowhere else.
        qe0 adHandlerFactory = new qe0(eventQueue, this.appComponent.R, mediaHandlerProvider);
        this.adHandlerProvider = (Object) adHandlerFactory instanceof lp1 ? (Provider2<zzb>) (Provider2) adHandlerFactory : new lp1<>(adHandlerFactory);
        // Built from appComponent.G1 and the view module.
        this.appEventListenerProvider = (Provider2<uk0<lj0>>) (Provider2) new oe0(videoRendererFactory, this.appComponent.G1, 1);
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.appComponent.c3);
        appEventListeners.add(appEventListenerProvider);
        this.appEventListenerSetProvider = new sp1<>(appEventListeners, appEventListenerSets);
        cc0 appEventEmitterFactory = new cc0(appEventListenerSetProvider, 25);
        this.appEventEmitterProvider = (Object) appEventEmitterFactory instanceof lp1 ? (Provider2<kj0>) (Provider2) appEventEmitterFactory : new lp1<>(appEventEmitterFactory);
        // Takes the ad event, event, overlay, visibility, request and app event emitters, among
        // others.
        Provider2 adLoaderFactory = new pm0(adEventEmitterProvider, eventEmitterProvider, this.appComponent.a3, overlayEmitterProvider,
                this.appComponent.M2, this.parent.q, visibilityEmitterProvider, networkProvider, adHandlerProvider, mediaHandlerProvider,
                this.parent.P, appEventEmitterProvider, this.parent.R, this.parent.S, this.parent.T, this.parent.p, requestEmitterProvider,
                1);
        this.adLoaderProvider = !(adLoaderFactory instanceof lp1) ? new lp1<>(adLoaderFactory) : adLoaderFactory;
    }

    /**
     * Returns the state built from listenerSetProvider.
     */
    @Override
    public final ph0 a() {
        return this.stateProvider.zzb();
    }

    /**
     * Returns the emitter over the seven-single, three-set lifecycle listener set.
     */
    @Override
    public final mh0 d() {
        return this.lifecycleEmitterProvider.zzb();
    }

    /**
     * Builds a new qx0 on each call. The fifth argument is a freshly assembled ad emitter from
     * createAdEmitter, not adEmitterProvider, and M2 is resolved from appComponent.
     */
    @Override
    public final qx0 f() {
        return new qx0(
            adEventEmitterProvider.zzb(),
            requestEmitterProvider.zzb(),
            lifecycleEmitterProvider.zzb(),
            eventEmitterProvider.zzb(),
            createAdEmitter(),
            appComponent.M2.zzb(),
            overlayEmitterProvider.zzb(),
            videoEmitterProvider.zzb(),
            interactionEmitterProvider.zzb(),
            completionMonitorProvider.zzb());
    }

    /**
     * Same ten values in the same order as f, passed to nx0; a change to one argument list needs
     * the same change in the other.
     */
    @Override
    public final nx0 g() {
        return new nx0(
            adEventEmitterProvider.zzb(),
            requestEmitterProvider.zzb(),
            lifecycleEmitterProvider.zzb(),
            eventEmitterProvider.zzb(),
            createAdEmitter(),
            appComponent.M2.zzb(),
            overlayEmitterProvider.zzb(),
            videoEmitterProvider.zzb(),
            interactionEmitterProvider.zzb(),
            completionMonitorProvider.zzb());
    }

    /**
     * Builds the presenter core directly from adContext, viewModule and appComponent fields rather
     * than through adCoreProvider. It then wraps that core with view and executor inputs into a
     * de0.
     */
    @Override
    public final be0 h() {
        // A null in adContext.u or adContext.v makes requireNonNull throw NullPointerException
        // with the given message before anything is built.
        j41 renderer = (j41) adContext.u;
        Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
        c41 instanceData = (c41) adContext.v;
        Objects.requireNonNull(instanceData, "Cannot return null from a non-@Nullable @Provides method");
        ph0 state = stateProvider.zzb();
        zh0 presenterManager = createAdEmitter();
        c31 contextProvider = appComponent.a.o;
        // Reads adContext.v a second time and checks it again for the descriptor.
        c41 ctx = (c41) adContext.v;
        Objects.requireNonNull(ctx, "Cannot return null from a non-@Nullable @Provides method");
        // Neither adContext.t nor adContext.f() is null-checked here, so a null reaches tg0 as is.
        String drmScheme = (String) adContext.t;
        kv0 loaderProvider = appComponent.x1.zzb();
        f41 installerProvider = adContext.f();
        tg0 requestListener = new tg0(ctx, drmScheme, loaderProvider, installerProvider);
        z2_2 bridgeProxy = validatorProvider.zzb();
        // Receives one set (appComponent.a.g) through e and one single through d.
        i7_2 installerProvider1 = new i7_2<>(2);
        installerProvider1.e(appComponent.a.g);
        ds0 loaderProvider1 = appComponent.y.zzb();
        bd1 installerProvider2 = z50.a;
        Objects.requireNonNull(installerProvider2, "Cannot return null from a non-@Nullable @Provides method");
        // Pairs the y value with z50.a, which is checked for null just above.
        installerProvider1.d(new uk0<>(loaderProvider1, installerProvider2));
        j7_2 instanceData1 = installerProvider1.f();
        bi0 viewListener = new bi0(instanceData1);
        // Argument order mirrors the bg0 inputs of adCoreProvider: info, signal, state, ad
        // emitter, a context value, request descriptor, validator, ad view emitter.
        fl appReady = new fl(renderer, instanceData, state, presenterManager, contextProvider, requestListener, bridgeProxy, viewListener);
        Context webView = appComponent.R.zzb();
        // Fields v, u and t of the view module are null-checked; w is passed on unchecked.
        d41 period = (d41) this.viewModule.v;
        Objects.requireNonNull(period, "Cannot return null from a non-@Nullable @Provides method");
        View contextProvider1 = (View) this.viewModule.u;
        Objects.requireNonNull(contextProvider1, "Cannot return null from a non-@Nullable @Provides method");
        l2_2 runtimeVersion = (l2_2) this.viewModule.w;
        ef0 installer = (ef0) this.viewModule.t;
        Objects.requireNonNull(installer, "Cannot return null from a non-@Nullable @Provides method");
        // A null in appComponent.c.t throws here, before the signal emitter or delegate is
        // resolved.
        kn0 executor = (kn0) appComponent.c.t;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        bl0 appContext = signalEmitterProvider.zzb();
        // Passes rendererDelegateProvider through lp1.b; kp1.a gave it its target at the end of
        // the constructor.
        hp1 remoteDeps = lp1.b(rendererDelegateProvider);
        // Resolves the same parent.q that the validator listeners use.
        Executor db = this.parent.q.zzb();
        // Returned as its supertype be0.
        return new de0(appReady, webView, period, contextProvider1, runtimeVersion, installer, executor, appContext, remoteDeps, db);
    }

    /**
     * Assembles the ad listener set by hand on each call and hands the result to viewModule.m. It
     * mirrors the shape of adListenerSetProvider; f, g and h each call it, so each gets its own
     * emitter.
     */
    public final zh0 createAdEmitter() {
        e4_2 nav = this.viewModule;
        int env = j7_2.u;
        // 12 equals the adds that follow: eight singles through d and four sets through e.
        i7_2 routingModelBuilder = new i7_2<>(12);
        routingModelBuilder.d((uk0<ai0>) appComponent.E2.zzb());
        routingModelBuilder.d((uk0<ai0>) appComponent.F2.zzb());
        routingModelBuilder.d((uk0<ai0>) appComponent.G2.zzb());
        q3_2 configProvider1 = appComponent.u.zzb();
        bd1 provider2 = z50.a;
        Objects.requireNonNull(provider2, "Cannot return null from a non-@Nullable @Provides method");
        // Combines the value of appComponent.u with z50.a into a set, which is checked for null
        // and then added whole.
        Set otherDeps = y9.a(configProvider1, provider2);
        Objects.requireNonNull(otherDeps, "Cannot return null from a non-@Nullable @Provides method");
        routingModelBuilder.e(otherDeps);
        routingModelBuilder.e(appComponent.a.f);
        // The empty set is still added, so e runs four times even though this one contributes
        // nothing.
        Set viewListener = Collections.emptySet();
        Objects.requireNonNull(viewListener, "Cannot return null from a non-@Nullable @Provides method");
        routingModelBuilder.e(viewListener);
        routingModelBuilder.d((uk0<ai0>) appComponent.H2.zzb());
        af0 loaderProvider = eventTrackerProvider.zzb();
        // The event tracker enters as a one-element set paired with z50.f.
        Set config1 = Collections.singleton(new uk0<>(loaderProvider, z50.f));
        Objects.requireNonNull(config1, "Cannot return null from a non-@Nullable @Provides method");
        routingModelBuilder.e(config1);
        v2_2 configManager = monitorProvider.zzb();
        // The monitor is paired with z50.e and added as a single listener.
        routingModelBuilder.d(new uk0<>(configManager, z50.e));
        Context context1 = appComponent.R.zzb();
        t50 configProvider3 = parent.b.a;
        Objects.requireNonNull(configProvider3, "Cannot return null from a non-@Nullable @Provides method");
        c41 ctxProvider = (c41) adContext.v;
        Objects.requireNonNull(ctxProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Built from the context, parent.b.a, adContext.v and rg0.b(appComponent.b); a null
        // parent.b.a or adContext.v throws first.
        routingModelBuilder.d(e4_2.o(context1, configProvider3, ctxProvider, rg0.b(appComponent.b)));
        routingModelBuilder.d((uk0<ai0>) cachedAdListenerProvider.zzb());
        s2_2 adsPresenter = sessionProvider.zzb();
        // The session is paired with the same z50.a value as provider2.
        routingModelBuilder.d(new uk0<>(adsPresenter, provider2));
        // f() on the builder yields the finished collection, which m turns into the emitter.
        return nav.m(routingModelBuilder.f());
    }
}

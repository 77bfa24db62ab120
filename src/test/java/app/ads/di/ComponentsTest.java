/*
 * Builds each dependency component from modules whose fields fill has set, then calls the
 * component's methods. fill walks a module's public fields and gives each empty one a default: a
 * provider that yields null, an empty set, or a nested module that is filled the same way. A test
 * then leaves one required field empty, checks that the dependent method is refused with the exact
 * null-@Provides message, sets the field and checks that the call now succeeds. The remaining
 * methods are called only to show that they do not throw with these modules.
 */
package app.ads.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Builds each component from stand-in modules and calls its public methods. */
public class ComponentsTest {
    /**
     * Must match the message exactly; assertRefused compares it with assertEquals.
     */
    private static final String MSG = "Cannot return null from a non-@Nullable @Provides method";

    /** Fills a stand-in module's empty provider, set and module fields. */
    private static <T> T fill(T module) throws Exception {
        // getFields returns only public fields, including inherited ones, so private state is left
        // untouched.
        for (Field f : module.getClass().getFields()) {
            Class<?> t = f.getType();
            // Fields already set, such as those a test assigned before calling fill, keep their
            // values.
            if (Modifier.isStatic(f.getModifiers()) || f.get(module) != null) {
                continue;
            }
            if (Provider.class.isAssignableFrom(t)) {
                // A provider that returns null makes any @Provides method that depends on it throw
                // the NPE checked by assertRefused.
                f.set(module, new CachingProvider<>(() -> null));
            } else if (t == Set.class) {
                f.set(module, Collections.emptySet());
            } else if (t.getPackage() == Provider.class.getPackage() && !t.isInterface()) {
                f.set(module, fill(t.getConstructor().newInstance()));
            }
        }
        return module;
    }

    /**
     * Both the exception type and its message must match, so an NPE thrown for any other reason
     * fails the test.
     */
    private static void assertRefused(ThrowingRunnable call) {
        assertEquals(MSG, assertThrows(NullPointerException.class, call).getMessage());
    }

    @Test
    public void adComponent() throws Exception {
        ResponseModule response = new ResponseModule();
        response.requestParams = new RequestParams() { };
        AdModule ad = new AdModule();
        ad.adTypeConfig = new AdTypeConfig() { };
        AdComponent c = new AdComponent(fill(new ApplicationComponent()), fill(new RequestComponent()), response, ad);
        // serverResponse is still null here, so adLoader is refused; setting it on the next line
        // makes the same call succeed.
        assertRefused(c::adLoader);
        response.serverResponse = new ServerResponse() { };
        assertNotNull(c.adLoader());
        c.signalDispatcher(); c.playbackDispatcher(); c.renderDispatcher(); c.requestDispatcher();
        c.overlayDispatcher(); c.feedbackTracker(); c.rewardDispatcher(); c.sessionManager(); c.sessionMonitor();
        assertNotNull(c.sessionSnapshot());
    }

    @Test
    public void adComponentImpl() throws Exception {
        AdRequestModule data = fill(new AdRequestModule());
        BridgeModule bridge = fill(new BridgeModule());
        AdComponentImpl c = new AdComponentImpl(fill(new ApplicationModule()), fill(new AppDependencies()), data, bridge);
        data.signals = new AdSignals() { };
        data.spec = new AdSpec() { };
        // The refusal here comes from the still-empty mediator field; with all three fields set,
        // createRenderer returns a value.
        assertRefused(c::createRenderer);
        bridge.mediator = new AdMediator() { };
        assertNotNull(c.createRenderer());
        c.getPlayerState(); c.getFrameSpec(); c.getMediaHandler(); c.getPlayTracker();
        c.getOverlayState(); c.getSessionRegistry(); c.getStatsGate();
        assertNotNull(c.getSignalBundle());
        assertNotNull(c.getPayloadBundle());
    }

    @Test
    public void adSessionComponent() throws Exception {
        // The last two constructor arguments are null, so the three getters below throw an NPE
        // with any message, while getUriSignalSource does not depend on them.
        AdSessionComponent c = new AdSessionComponent(fill(new ApplicationModule()), fill(new ModuleComponent()), fill(new AdRequestModule()), null, null);
        assertThrows(NullPointerException.class, c::getAdResultSource);
        assertThrows(NullPointerException.class, c::getPageDispatcher);
        assertThrows(NullPointerException.class, c::getAdResultSink);
        c.getUriSignalSource();
    }

    @Test
    public void adsComponent() throws Exception {
        ApplicationModule parent = fill(new ApplicationModule());
        AdRequestModule context = fill(new AdRequestModule());
        AdsComponent c = new AdsComponent(parent, fill(new lb0()), context, new com.google.android.gms.internal.ads.e4_2());
        context.v = new c41() { };
        // With only the context field set the emitter is still refused; once the parent's nested
        // field is set, the same call goes through.
        assertRefused(c::createAdEmitter);
        parent.b.a = new t50() { };
        c.createAdEmitter();
        assertRefused(c::h);
        c.a(); c.d();
        assertNotNull(c.f());
        assertNotNull(c.g());
    }

    @Test
    public void adsComponentImpl() throws Exception {
        AdRequestModule request = fill(new AdRequestModule());
        AdViewModule view = fill(new AdViewModule());
        AdsComponentImpl c = new AdsComponentImpl(fill(new ApplicationModule()), fill(new AppDependencies()), request, view, new DataModule());
        request.appSettings = new AppSettings() { };
        request.adConfig = new AdConfig() { };
        // Both request fields are set, so this refusal comes from the view module's empty
        // overlayHandler.
        assertRefused(c::createAdRenderer);
        view.overlayHandler = new OverlayHandler() { };
        assertNotNull(c.createAdRenderer());
        c.getAdConfig(); c.getAdsSettings(); c.getOverlayConfig();
    }

    @Test
    public void adsComponentImpl2() throws Exception {
        // Here, too, the last two arguments are null, and each method called still completes.
        AdsComponentImpl2 c = new AdsComponentImpl2(fill(new ApplicationModule()), fill(new AppComponent()), fill(new AdRequestModule()), null, null);
        assertNotNull(c.eventBundle());
        assertNotNull(c.eventGroup());
        c.impressionEmitter(); c.adController();
    }
}

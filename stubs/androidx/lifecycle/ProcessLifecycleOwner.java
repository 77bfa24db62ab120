// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process AAR; not the real library).
package androidx.lifecycle;

/**
 * The lifecycle of the whole process: CREATED from the start, STARTED while at least one
 * activity is started. AppCompatActivity reports its starts and stops here.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int startedCount;

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Called by AppCompatActivity.onStart; the first started activity starts the process. */
    public static void activityStarted() {
        INSTANCE.startedCount++;
        if (INSTANCE.startedCount == 1) {
            INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /** Called by AppCompatActivity.onStop; the last stopped activity stops the process. */
    public static void activityStopped() {
        if (INSTANCE.startedCount == 0) {
            return;
        }
        INSTANCE.startedCount--;
        if (INSTANCE.startedCount == 0) {
            // Sent at once here; androidx ProcessLifecycleOwner waits a short delay after the last
            // activity stops before sending ON_STOP.
            INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}

// Stand-in for the ad SDK's DI wiring: the shared task runner.
package app.ads.di;

public final class TaskRunners {
    public static final TaskRunner DEFAULT = new TaskRunner() {
    };
}

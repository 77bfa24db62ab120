// Stand-in for the ad SDK's DI wiring: the UI-thread executors.
package app.ads.di;

public final class UiExecutors {
    public static final UiExecutor DEFAULT = new UiExecutor() {
    };
    public static final ExecutorProvider INSTANCE = new ExecutorProvider() {
    };
}

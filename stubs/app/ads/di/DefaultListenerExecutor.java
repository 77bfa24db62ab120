// Stand-in for the ad SDK's DI wiring: the default listener executor.
package app.ads.di;

public final class DefaultListenerExecutor {
    public static final ListenerExecutorSource INSTANCE = new ListenerExecutorSource() {
    };
}

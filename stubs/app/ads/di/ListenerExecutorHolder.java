// Stand-in for the ad SDK's DI wiring: the listener executor provider.
package app.ads.di;

public final class ListenerExecutorHolder {
    public static final ListenerExecutorProvider INSTANCE = ListenerExecutors.INSTANCE;
}

// Stand-in for the ad SDK's DI wiring: the listener executor, which is also its own provider.
package app.ads.di;

public final class ListenerExecutors implements ListenerExecutorProvider, ListenerExecutor {
    public static final ListenerExecutors INSTANCE = new ListenerExecutors();

    @Override
    public ListenerExecutor get() {
        return this;
    }
}

// Stand-in for the ad SDK's DI wiring: a provider of the listener executor.
package app.ads.di;

public interface ListenerExecutorProvider extends Provider2<ListenerExecutor> {
}

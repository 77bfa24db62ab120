// Stand-in for the ad SDK's DI wiring: the factory interface DependencyProvider implements.
package app.ads.di;

public interface Factory<T> {
    T get();
}

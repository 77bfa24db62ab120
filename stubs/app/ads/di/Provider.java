// Stand-in for the ad SDK's DI wiring: the provider interface AdComponent reads.
package app.ads.di;

public interface Provider<T> {
    T get();
}

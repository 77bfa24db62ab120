// Stand-in for the ad SDK's DI wiring: the provider interface AdsComponentImpl reads.
package app.ads.di;

public interface ValueProvider<T> extends Provider<T> {
}

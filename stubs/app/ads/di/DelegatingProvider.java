// Stand-in for the ad SDK's DI wiring: AdSessionComponent's delegate provider.
package app.ads.di;

public class DelegatingProvider<T> extends DelegateProvider<T> {
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class UriRouterProvider extends EmptyFactory {
    public UriRouterProvider(Object in1, Object in2) {
    }
}

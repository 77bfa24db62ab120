// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdsStateProvider extends EmptyFactory {
    public AdsStateProvider(Object in1) {
    }
}

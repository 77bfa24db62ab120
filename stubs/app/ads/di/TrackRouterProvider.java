// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class TrackRouterProvider extends EmptyFactory {
    public TrackRouterProvider(Object in1) {
    }
}

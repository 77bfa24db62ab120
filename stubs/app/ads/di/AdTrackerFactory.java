// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdTrackerFactory extends EmptyFactory {
    public AdTrackerFactory(Object in1) {
    }
}

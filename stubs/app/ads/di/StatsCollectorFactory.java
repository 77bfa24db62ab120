// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class StatsCollectorFactory extends EmptyFactory {
    public StatsCollectorFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AggregateFactory extends EmptyFactory {
    public AggregateFactory(Object in1, int id) {
    }
}

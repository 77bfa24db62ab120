// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class PairBindingFactory extends EmptyFactory {
    public PairBindingFactory(Object in1, Object in2) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class PoolInteractiveFactory extends EmptyFactory {
    public PoolInteractiveFactory(Object in1, Object in2) {
    }
}

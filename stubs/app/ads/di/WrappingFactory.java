// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class WrappingFactory extends EmptyFactory {
    public WrappingFactory(Object in1, int id) {
    }
}

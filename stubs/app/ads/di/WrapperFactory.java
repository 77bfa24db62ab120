// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class WrapperFactory extends EmptyFactory {
    public WrapperFactory(Object in1, int id) {
    }
}

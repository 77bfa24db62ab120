// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BinaryFactory extends EmptyFactory {
    public BinaryFactory(Object in1, Object in2, int id) {
    }
}

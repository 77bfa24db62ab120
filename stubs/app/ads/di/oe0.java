// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class oe0 extends EmptyFactory {
    public oe0(Object in1, Object in2, int id) {
    }
}

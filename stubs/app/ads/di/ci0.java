// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ci0 extends EmptyFactory {
    public ci0(Object in1) {
    }
}

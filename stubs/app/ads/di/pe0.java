// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class pe0 extends EmptyFactory {
    public pe0(Object in1, Object in2, Object in3) {
    }
}

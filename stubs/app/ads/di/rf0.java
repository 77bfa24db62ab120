// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class rf0 extends EmptyFactory {
    public rf0(Object in1) {
    }
}

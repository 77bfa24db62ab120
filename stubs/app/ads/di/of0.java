// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class of0 extends EmptyFactory {
    public of0(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class jh0 extends EmptyFactory {
    public jh0(Object in1) {
    }
}

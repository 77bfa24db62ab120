// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class jd0 extends EmptyFactory {
    public jd0(Object in1, Object in2) {
    }
}

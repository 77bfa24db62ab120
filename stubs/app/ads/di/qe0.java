// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class qe0 extends EmptyFactory {
    public qe0(Object in1, Object in2, Object in3) {
    }
}

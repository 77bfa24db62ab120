// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class na0 extends EmptyFactory {
    public na0(Object in1, Object in2) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class pf0 extends EmptyFactory {
    public pf0(Object in1) {
    }
}

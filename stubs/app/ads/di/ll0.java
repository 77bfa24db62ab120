// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ll0 extends EmptyFactory {
    public ll0(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class re0 extends EmptyFactory {
    public re0(Object in1) {
    }
}

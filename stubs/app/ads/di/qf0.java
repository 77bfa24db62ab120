// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class qf0 extends EmptyFactory {
    public qf0(Object in1) {
    }
}

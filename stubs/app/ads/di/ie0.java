// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ie0 extends EmptyFactory {
    public ie0(Object in1) {
    }
}

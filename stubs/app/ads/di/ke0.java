// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ke0 extends EmptyFactory {
    public ke0(Object in1) {
    }
}

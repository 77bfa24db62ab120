// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class le0 extends EmptyFactory {
    public le0(Object in1, Object in2) {
    }
}

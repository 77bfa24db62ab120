// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ne0 extends EmptyFactory {
    public ne0(Object in1, Object in2, int id) {
    }
}

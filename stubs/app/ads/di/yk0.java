// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class yk0 extends EmptyFactory {
    public yk0(Object in1, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class cc0 extends EmptyFactory {
    public cc0(Object in1, int id) {
    }
}

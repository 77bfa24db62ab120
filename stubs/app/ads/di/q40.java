// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class q40 extends EmptyFactory {
    public q40(Object in1, Object in2, int id) {
    }
}

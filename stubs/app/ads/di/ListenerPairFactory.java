// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ListenerPairFactory extends EmptyFactory {
    public ListenerPairFactory(Object in1, Object in2) {
    }

    public ListenerPairFactory(Object in1, Object in2, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class TripleSourceFactory extends EmptyFactory {
    public TripleSourceFactory(Object in1, Object in2, Object in3) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class TripleDependencyFactory extends EmptyFactory {
    public TripleDependencyFactory(Object in1, Object in2, Object in3, int id) {
    }
}

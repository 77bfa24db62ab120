// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class QuadDependencyFactory extends EmptyFactory {
    public QuadDependencyFactory(Object in1, Object in2, Object in3, Object in4, int id) {
    }
}

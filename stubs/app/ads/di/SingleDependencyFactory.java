// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SingleDependencyFactory extends EmptyFactory {
    public SingleDependencyFactory(Object in1, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SingleFactory extends EmptyFactory {
    public SingleFactory(Object in1, int id) {
    }
}

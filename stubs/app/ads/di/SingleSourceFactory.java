// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SingleSourceFactory extends EmptyFactory {
    public SingleSourceFactory(Object in1, int id) {
    }
}

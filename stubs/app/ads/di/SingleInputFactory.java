// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SingleInputFactory extends EmptyFactory {
    public SingleInputFactory(Object in1, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SetDispatcherFactory extends EmptyFactory {
    public SetDispatcherFactory(Object in1, int id) {
    }
}

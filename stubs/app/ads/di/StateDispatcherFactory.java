// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class StateDispatcherFactory extends EmptyFactory {
    public StateDispatcherFactory(Object in1) {
    }
}

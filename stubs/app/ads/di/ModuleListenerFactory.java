// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ModuleListenerFactory extends EmptyFactory {
    public ModuleListenerFactory(Object in1, Object in2) {
    }

    public ModuleListenerFactory(Object in1, Object in2, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ModuleSetFactory extends EmptyFactory {
    public ModuleSetFactory(Object in1, Object in2, int id) {
    }
}

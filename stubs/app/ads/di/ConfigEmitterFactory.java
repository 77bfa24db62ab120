// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ConfigEmitterFactory extends EmptyFactory {
    public ConfigEmitterFactory(Object in1) {
    }
}

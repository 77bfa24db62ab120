// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdSettingsFactory extends EmptyFactory {
    public AdSettingsFactory(Object in1) {
    }
}

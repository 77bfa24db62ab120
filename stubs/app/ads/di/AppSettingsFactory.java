// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AppSettingsFactory extends EmptyFactory {
    public AppSettingsFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SettingsListenerFactory extends EmptyFactory {
    public SettingsListenerFactory(Object in1, Object in2) {
    }
}

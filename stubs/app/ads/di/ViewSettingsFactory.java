// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ViewSettingsFactory extends EmptyFactory {
    public ViewSettingsFactory(Object in1) {
    }
}

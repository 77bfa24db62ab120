// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestSettingsProvider extends EmptyFactory {
    public RequestSettingsProvider(Object in1) {
    }
}

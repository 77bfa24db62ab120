// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class UriSignalProvider extends EmptyFactory {
    public UriSignalProvider(Object in1) {
    }
}

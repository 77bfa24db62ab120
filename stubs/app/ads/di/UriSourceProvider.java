// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class UriSourceProvider extends EmptyFactory {
    public UriSourceProvider(Object in1) {
    }
}

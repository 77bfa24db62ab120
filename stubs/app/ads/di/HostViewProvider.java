// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class HostViewProvider extends EmptyFactory {
    public HostViewProvider(Object in1) {
    }
}

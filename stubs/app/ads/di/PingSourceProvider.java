// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class PingSourceProvider extends EmptyFactory {
    public PingSourceProvider(Object in1) {
    }
}

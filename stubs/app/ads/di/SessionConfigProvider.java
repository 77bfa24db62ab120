// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SessionConfigProvider extends EmptyFactory {
    public SessionConfigProvider(Object in1, Object in2) {
    }
}

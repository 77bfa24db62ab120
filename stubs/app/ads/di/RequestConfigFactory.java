// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestConfigFactory extends EmptyFactory {
    public RequestConfigFactory(Object in1) {
    }
}

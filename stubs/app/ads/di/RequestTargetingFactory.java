// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestTargetingFactory extends EmptyFactory {
    public RequestTargetingFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestInfoFactory extends EmptyFactory {
    public RequestInfoFactory(Object in1) {
    }
}

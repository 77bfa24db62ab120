// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestParamsFactory extends EmptyFactory {
    public RequestParamsFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestStateFactory extends EmptyFactory {
    public RequestStateFactory(Object in1) {
    }
}

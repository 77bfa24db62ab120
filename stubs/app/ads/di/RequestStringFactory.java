// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestStringFactory extends EmptyFactory {
    public RequestStringFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestSpecFactory extends EmptyFactory {
    public RequestSpecFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestMediaInfoFactory extends EmptyFactory {
    public RequestMediaInfoFactory(Object in1) {
    }
}

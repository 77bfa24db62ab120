// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestSignalsFactory extends EmptyFactory {
    public RequestSignalsFactory(Object in1) {
    }
}

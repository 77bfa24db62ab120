// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseExtrasFactory extends EmptyFactory {
    public ResponseExtrasFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseConfigFactory extends EmptyFactory {
    public ResponseConfigFactory(Object in1) {
    }
}

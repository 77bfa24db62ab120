// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseAdapterFactory extends EmptyFactory {
    public ResponseAdapterFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseJsonProvider extends EmptyFactory {
    public ResponseJsonProvider(Object in1) {
    }
}

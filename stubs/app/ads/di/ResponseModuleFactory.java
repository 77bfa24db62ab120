// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseModuleFactory extends EmptyFactory {
    public ResponseModuleFactory(Object in1, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ResponseMetadataFactory extends EmptyFactory {
    public ResponseMetadataFactory(Object in1) {
    }
}

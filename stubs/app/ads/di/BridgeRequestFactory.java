// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BridgeRequestFactory extends EmptyFactory {
    public BridgeRequestFactory(Object in1) {
    }
}

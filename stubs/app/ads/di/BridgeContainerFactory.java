// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BridgeContainerFactory extends EmptyFactory {
    public BridgeContainerFactory(Object in1) {
    }
}

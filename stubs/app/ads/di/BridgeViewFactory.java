// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BridgeViewFactory extends EmptyFactory {
    public BridgeViewFactory(Object in1) {
    }
}

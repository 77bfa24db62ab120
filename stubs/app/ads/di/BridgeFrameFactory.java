// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BridgeFrameFactory extends EmptyFactory {
    public BridgeFrameFactory(Object in1, Object in2, Object in3) {
    }
}

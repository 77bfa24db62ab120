// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class VideoCallbacksFactory extends EmptyFactory {
    public VideoCallbacksFactory(Object in1) {
    }

    public VideoCallbacksFactory(Object in1, Object in2, Object in3) {
    }
}

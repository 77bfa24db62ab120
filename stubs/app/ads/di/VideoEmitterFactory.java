// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class VideoEmitterFactory extends EmptyFactory {
    public VideoEmitterFactory(Object in1) {
    }
}

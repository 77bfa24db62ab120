// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class VideoSourceFactory extends EmptyFactory {
    public VideoSourceFactory(Object in1) {
    }
}

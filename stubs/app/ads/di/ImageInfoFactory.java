// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ImageInfoFactory extends EmptyFactory {
    public ImageInfoFactory(Object in1, Object in2, Object in3) {
    }
}

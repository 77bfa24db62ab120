// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ExposureEmitterFactory extends EmptyFactory {
    public ExposureEmitterFactory(Object in1) {
    }
}

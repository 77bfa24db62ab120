// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdConfigFactory extends EmptyFactory {
    public AdConfigFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdViewFactory extends EmptyFactory {
    public AdViewFactory(Object in1) {
    }
}

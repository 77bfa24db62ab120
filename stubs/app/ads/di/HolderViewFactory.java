// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class HolderViewFactory extends EmptyFactory {
    public HolderViewFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class PlaceholderViewFactory extends EmptyFactory {
    public PlaceholderViewFactory(Object in1) {
    }
}

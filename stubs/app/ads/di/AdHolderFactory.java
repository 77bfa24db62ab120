// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class AdHolderFactory extends EmptyFactory {
    public AdHolderFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class StringValueProvider extends EmptyFactory {
    public StringValueProvider(Object in1) {
    }
}

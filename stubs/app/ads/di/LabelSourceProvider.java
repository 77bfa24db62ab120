// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class LabelSourceProvider extends EmptyFactory {
    public LabelSourceProvider(Object in1, Object in2) {
    }
}

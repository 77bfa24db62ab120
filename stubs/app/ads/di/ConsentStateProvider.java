// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ConsentStateProvider extends EmptyFactory {
    public ConsentStateProvider(Object in1) {
    }
}

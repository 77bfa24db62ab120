// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class StringDispatchProvider extends EmptyFactory {
    public StringDispatchProvider(Object in1) {
    }
}

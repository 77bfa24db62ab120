// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class StringRouterProvider extends EmptyFactory {
    public StringRouterProvider(Object in1, Object in2, Object in3, Object in4) {
    }
}

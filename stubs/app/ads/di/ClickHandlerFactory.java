// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ClickHandlerFactory extends EmptyFactory {
    public ClickHandlerFactory(Object in1) {
    }
}

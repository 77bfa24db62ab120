// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class LifecycleCallbacksFactory extends EmptyFactory {
    public LifecycleCallbacksFactory(Object in1) {
    }
}

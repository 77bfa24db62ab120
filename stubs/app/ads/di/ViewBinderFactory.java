// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ViewBinderFactory extends EmptyFactory {
    public ViewBinderFactory(Object in1, Object in2, Object in3) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ContainerViewFactory extends EmptyFactory {
    public ContainerViewFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class UnaryFactory extends EmptyFactory {
    public UnaryFactory(Object in1, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ExecutorBoundFactory extends EmptyFactory {
    public ExecutorBoundFactory(Object in1, Object in2, int id) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class PolicyLoadListenerFactory extends EmptyFactory {
    public PolicyLoadListenerFactory(Object in1, Object in2) {
    }
}

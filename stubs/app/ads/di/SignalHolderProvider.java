// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class SignalHolderProvider extends EmptyFactory {
    public SignalHolderProvider(Object in1) {
    }
}

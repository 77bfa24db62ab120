// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RewardInfoFactory extends EmptyFactory {
    public RewardInfoFactory(Object in1) {
    }
}

// Stand-in for the ad SDK's DI wiring: AdsComponent's delegate provider.
package app.ads.di;

public class kp1<T> extends DelegateProvider<T> {
    public static void a(Provider2 delegateProvider, Provider2 target) {
        setDelegate(delegateProvider, target);
    }
}

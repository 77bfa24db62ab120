// Stand-in for the ad SDK's DI wiring: a provider whose target is set after its users are built.
package app.ads.di;

public class DelegateProvider<T> implements Provider2<T> {
    private Provider<T> target;

    @Override
    public T get() {
        return target.get();
    }

    public static void setDelegate(Provider2 delegateProvider, Provider2 target) {
        ((DelegateProvider) delegateProvider).target = target;
    }
}

// Stand-in for the ad SDK's DI wiring: the provider interface most components read, as get() or zzb().
package app.ads.di;

public interface Provider2<T> extends Provider<T> {
    default T zzb() {
        return get();
    }
}

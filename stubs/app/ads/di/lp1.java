// Stand-in for the ad SDK's DI wiring: AdsComponent's caching provider (keeps the first value), also its lazy view.
package app.ads.di;

public class lp1<T> extends CachingProvider<T> implements hp1 {
    public static final Object c = UNSET;

    public lp1(Provider2<T> delegate) {
        super(delegate);
    }

    /** A lazy view of the provider: the first get() is kept. */
    public static hp1 b(Provider2 provider) {
        return provider instanceof hp1 ? (hp1) provider : new lp1<>(provider);
    }
}

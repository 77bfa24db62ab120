// Stand-in for the ad SDK's DI wiring: AdComponentImpl's caching provider (keeps the first value).
package app.ads.di;

public class CachedProvider<T> extends CachingProvider<T> {
    public static final Object EMPTY = UNSET;

    public CachedProvider(Provider2<T> delegate) {
        super(delegate);
    }
}

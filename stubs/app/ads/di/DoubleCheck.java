// Stand-in for the ad SDK's DI wiring: AdSessionComponent's caching provider (keeps the first value).
package app.ads.di;

public class DoubleCheck<T> extends CachingProvider<T> {
    public static final Object UNSET = CachingProvider.UNSET;

    public DoubleCheck(Provider2<T> delegate) {
        super(delegate);
    }
}

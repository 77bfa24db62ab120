// Stand-in for the ad SDK's DI wiring: a provider that keeps the first get() of its delegate.
package app.ads.di;

public class CachingProvider<T> implements Provider2<T>, ValueProvider<T> {
    public static final Object UNSET = new Object();
    public static final Object UNINITIALIZED = UNSET;

    private final Provider<T> delegate;
    private Object value = UNSET;

    public CachingProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (value == UNSET) {
            value = delegate.get();
        }
        return (T) value;
    }
}

// Stand-in for the ad SDK's DI wiring: a listener paired with the executor it runs on.
package app.ads.di;

public class ListenerPair<T> {
    public final T listener;
    public final Object executor;

    public ListenerPair(T listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

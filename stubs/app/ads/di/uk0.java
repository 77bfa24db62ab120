// Stand-in for the ad SDK's DI wiring: AdsComponent's listener pair.
package app.ads.di;

public class uk0<T> extends ListenerPair<T> {
    public uk0(T listener, bd1 executor) {
        super(listener, executor);
    }
}

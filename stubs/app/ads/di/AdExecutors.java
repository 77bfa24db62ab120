// Stand-in for the ad SDK's DI wiring: the executors listeners are paired with.
package app.ads.di;

public final class AdExecutors {
    public static final ListenerExecutor IMMEDIATE = new ListenerExecutor() {
    };
    public static final ListenerExecutor BACKGROUND = new ListenerExecutor() {
    };
    public static final AdExecutor DEFAULT = new AdExecutor() {
    };
    public static final AdExecutor ALTERNATE = new AdExecutor() {
    };
}

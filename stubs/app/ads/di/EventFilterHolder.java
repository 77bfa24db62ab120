// Stand-in for the ad SDK's DI wiring: a holder of shared instances.
package app.ads.di;

public final class EventFilterHolder {
    public static final EventFilter INSTANCE = new EventFilter() {
    };
}

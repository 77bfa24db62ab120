// Stand-in for the ad SDK's DI wiring: a listener entry type the components only name.
package app.ads.di;

public interface ListenerEntry<T> {
}

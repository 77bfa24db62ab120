// Stand-in for the ad SDK's DI wiring: a holder of shared instances.
package app.ads.di;

public final class FallbackValues {
    public static final FallbackProvider INSTANCE = new FallbackProvider() {
    };
}

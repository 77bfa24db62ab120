// Stand-in for the ad SDK's DI wiring: a holder of shared instances.
package app.ads.di;

public final class y51 {
    public static final km0 a = new km0() {
    };
}

// Stand-in for the ad SDK's DI wiring: a shared provider (it provides nothing).
package app.ads.di;

public final class ij0 {
    public static final Provider2 a = () -> null;
}

// Stand-in for the ad SDK's DI wiring: a constant provider (it provides nothing).
package app.ads.di;

public final class EventSourceProvider {
    public static final ConstantProvider INSTANCE = () -> null;
}

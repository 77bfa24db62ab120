// Stand-in for the ad SDK's DI wiring: a constant provider.
package app.ads.di;

public interface ConstantProvider extends Provider2 {
}

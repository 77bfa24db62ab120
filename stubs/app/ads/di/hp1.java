// Stand-in for the ad SDK's DI wiring: the lazy view lp1.b returns.
package app.ads.di;

public interface hp1 {
}

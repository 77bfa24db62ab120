// Stand-in for the ad SDK's DI wiring: the executor kind AdsComponent pairs listeners with.
package app.ads.di;

public interface bd1 {
}

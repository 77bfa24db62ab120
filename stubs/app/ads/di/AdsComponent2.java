// Stand-in for the ad SDK's DI wiring: the base of AdsComponentImpl.
package app.ads.di;

public abstract class AdsComponent2 {
    public abstract AdInfo getAdConfig();

    public abstract AdRenderer createAdRenderer();

    public abstract AdLayout getAdsSettings();

    public abstract OverlayConfig getOverlayConfig();
}

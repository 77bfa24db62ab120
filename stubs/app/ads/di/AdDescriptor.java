// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

public class AdDescriptor {
    public AdDescriptor(AdConfig adConfig, String text, RequestLogger requestLogger, ViewSettings viewSettings) {
    }
}

// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import java.util.Set;

public class AdRequestModule {
    public Object u;
    public Object v;
    public Object t;
    public Object signals;
    public Object spec;
    public Object requestId;
    public Object appSettings;
    public Object adConfig;
    public Object adUnitId;
    public AdUnitConfig adUnitConfig;
    public Set completionListeners;

    public f41 f() {
        return null;
    }

    public MediaInfo getMediaInfo() {
        return null;
    }

    public ViewSettings viewSettings() {
        return null;
    }
}

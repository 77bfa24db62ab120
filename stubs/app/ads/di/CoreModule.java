// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import java.util.Set;

public class CoreModule {
    public AdSource adSource;
    public Set defaultEventListener;
}

// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import java.util.Set;

public class AppComponentCore {
    public c31 o;
    public Set g;
    public Set f;
}

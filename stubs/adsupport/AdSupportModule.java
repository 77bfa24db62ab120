// Stand-in for the ad SDK's DI wiring: a module.
package adsupport;

public class AdSupportModule {
    public AdSupportModule(int n) {
    }
}

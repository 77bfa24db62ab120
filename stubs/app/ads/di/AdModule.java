// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

public class AdModule extends BaseAdModule {
}

// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.events;

public class AdEventHub {
    public AdEventHub(int n) {
    }
}

// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.util;

public class InstanceHolder {
    public InstanceHolder(int n) {
    }
}

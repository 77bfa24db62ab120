// Stand-in for the ad SDK's DI wiring: a module.
package clicks;

public class ClickModule {
    public ClickModule(int n) {
    }
}

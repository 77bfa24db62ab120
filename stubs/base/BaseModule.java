// Stand-in for the ad SDK's DI wiring: a module.
package base;

public class BaseModule {
    public BaseModule(int n) {
    }
}

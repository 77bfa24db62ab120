// Stand-in for the ad SDK's DI wiring: a module.
package a0;

public class d_2 {
    public d_2(int n) {
    }
}

// Stand-in for the ad SDK's DI wiring: a module.
package l3;

public class a_2 {
    public a_2(int n) {
    }
}

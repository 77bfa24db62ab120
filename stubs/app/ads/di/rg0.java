// Stand-in for the ad SDK's DI wiring: a type.
package app.ads.di;

public class rg0 {
    public static Object b(Object value) {
        return null;
    }
}

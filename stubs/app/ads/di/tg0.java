// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

public class tg0 {
    public tg0(c41 c41, String text, kv0 kv0, f41 f41) {
    }
}

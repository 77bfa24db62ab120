// Stand-in for the ad SDK's DI wiring: the executors AdsComponent pairs listeners with.
package app.ads.di;

public final class z50 {
    public static final bd1 a = new bd1() {
    };
    public static final bd1 e = new bd1() {
    };
    public static final bd1 f = new bd1() {
    };
}

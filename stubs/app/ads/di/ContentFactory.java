// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ContentFactory extends EmptyFactory {
    public ContentFactory(Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, int id) {
    }
}

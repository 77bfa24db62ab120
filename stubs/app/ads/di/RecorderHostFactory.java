// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RecorderHostFactory extends EmptyFactory {
    public RecorderHostFactory(Object in1, Object in2, Object in3) {
    }
}

// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class je0 extends EmptyFactory {
    public je0(Object in1) {
    }
}

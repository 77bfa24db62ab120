// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class jq0 extends EmptyFactory {
    public jq0(Object in1) {
    }
}

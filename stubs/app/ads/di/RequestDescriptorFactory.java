// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class RequestDescriptorFactory extends EmptyFactory {
    public RequestDescriptorFactory(Object in1, Object in2, Object in3, Object in4) {
    }
}

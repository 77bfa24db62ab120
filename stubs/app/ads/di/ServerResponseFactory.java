// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class ServerResponseFactory extends EmptyFactory {
    public ServerResponseFactory(Object in1) {
    }
}

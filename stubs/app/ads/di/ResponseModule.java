// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

public class ResponseModule {
    public Object serverResponse;
    public Object requestParams;
    public Object requestId;

    public ResponseConfig responseConfig() {
        return null;
    }
}

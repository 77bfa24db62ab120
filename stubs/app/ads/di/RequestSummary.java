// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

public class RequestSummary {
    public RequestSummary(RequestParams requestParams, String text, ResponseLogger responseLogger, ResponseConfig responseConfig) {
    }
}

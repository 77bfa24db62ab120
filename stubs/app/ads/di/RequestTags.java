// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

public class RequestTags {
    public RequestTags(AdSpec adSpec, String text, AdKeyValueStore adKeyValueStore, MediaInfo mediaInfo) {
    }
}

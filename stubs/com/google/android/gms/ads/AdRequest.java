// Stand-in for the Mobile Ads SDK's AdRequest (not the real SDK).
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing here.
 */
public class AdRequest {
    /** Error code of a load that the ad service refuses, such as one with an empty ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest() {
    }

    public static class Builder {
        /**
         * Takes no targeting, unlike the SDK's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

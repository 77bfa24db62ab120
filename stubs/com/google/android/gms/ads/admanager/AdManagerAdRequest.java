// Stand-in for the Mobile Ads SDK's AdManagerAdRequest (not the real SDK).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/**
 * An Ad Manager request for an ad; it carries nothing here.
 */
public class AdManagerAdRequest extends AdRequest {
    public static class Builder {
        /**
         * Takes no custom targeting, unlike the SDK's builder.
         */
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

// Stand-in for the Mobile Ads SDK's LoadAdError (not the real SDK).
package com.google.android.gms.ads;

/**
 * The error a failed ad load reports.
 */
public class LoadAdError extends AdError {
    /**
     * Lacks the SDK's getResponseInfo().
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

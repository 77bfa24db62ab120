// Stand-in for the Mobile Ads SDK's internal ad exception (not the real SDK).
package app.ads.di;

public class AdException extends Exception {
    public AdException(String message, Throwable cause) {
        super(message, cause);
    }
}

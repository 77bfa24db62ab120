// Stand-in for the Mobile Ads SDK's SessionData type (not the real SDK).
package app.ads.di;

public interface SessionData {
}

// Stand-in for the Mobile Ads SDK's ConfigData type (not the real SDK).
package app.ads.di;

public interface ConfigData {
}

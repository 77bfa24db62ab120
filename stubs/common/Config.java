// Stand-in for the Mobile Ads SDK's config type passed to StateHolder (not the real SDK).
package common;

public interface Config {
}

// Stand-in for the Mobile Ads SDK's DefaultHolder implementation (not the real SDK).
package app.ads.di;

public final class DefaultHolderImpl implements DefaultHolder {
}

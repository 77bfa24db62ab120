// Stand-in for the Mobile Ads SDK's processing pipeline (not the real SDK).
package app.ads.di;

public final class Pipeline<I, O> {
}

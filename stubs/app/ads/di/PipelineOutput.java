// Stand-in for the Mobile Ads SDK's PipelineOutput type (not the real SDK).
package app.ads.di;

public interface PipelineOutput {
}

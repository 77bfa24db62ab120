// Stand-in for the Mobile Ads SDK's PipelineInput type (not the real SDK).
package app.ads.di;

public interface PipelineInput {
}

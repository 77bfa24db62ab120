// Stand-in for the media player's MediaPeriod.Callback (not the real library).
package app.ads.di;

public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoadingRequested(SequenceableLoader source);
}

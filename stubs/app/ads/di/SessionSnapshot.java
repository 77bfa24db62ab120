// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.c3_2;

public class SessionSnapshot {
    public SessionSnapshot(RenderDispatcher renderDispatcher, OmidDispatcher omidDispatcher, RequestDispatcher requestDispatcher, PlaybackDispatcher playbackDispatcher, LoadDispatcher loadDispatcher, FinishMonitor finishMonitor, VideoState videoState, c3_2 c3_2, OverlayDispatcher overlayDispatcher, RewardDispatcher rewardDispatcher, LoadStartDispatcher loadStartDispatcher) {
    }
}

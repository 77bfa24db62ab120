// Stand-in for the ad SDK's DI wiring: the base of AdComponentImpl.
package app.ads.di;

public abstract class AdComponentImplBase {
    public abstract PlayerState getPlayerState();

    public abstract FrameSpec getFrameSpec();

    public abstract MediaHandler getMediaHandler();

    public abstract PlayTracker getPlayTracker();

    public abstract SignalBundle getSignalBundle();

    public abstract PayloadBundle getPayloadBundle();

    public abstract com.google.android.gms.internal.ads.d3_2 createRenderer();

    public abstract OverlayState getOverlayState();

    public abstract AdSessionRegistry getSessionRegistry();

    public abstract StatsGate getStatsGate();
}

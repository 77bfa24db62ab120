// Stand-in for the ad SDK's DI wiring: the base of AdComponent.
package app.ads.di;

public abstract class ComponentBase {
    public abstract SignalDispatcher signalDispatcher();

    public abstract PlaybackDispatcher playbackDispatcher();

    public abstract RenderDispatcher renderDispatcher();

    public abstract RequestDispatcher requestDispatcher();

    public abstract AdLoader adLoader();

    public abstract OverlayDispatcher overlayDispatcher();

    public abstract FeedbackTracker feedbackTracker();

    public abstract RewardDispatcher rewardDispatcher();

    public abstract SessionManager sessionManager();

    public abstract SessionMonitor sessionMonitor();

    public abstract SessionSnapshot sessionSnapshot();
}

// Stand-in for the ad SDK's DI wiring: the base of AdsComponentImpl2.
package app.ads.di;

public abstract class AdsComponentImpl2Base {
    public abstract ImpressionEmitter impressionEmitter();

    public abstract EventBundle eventBundle();

    public abstract EventGroup eventGroup();

    public abstract AdController adController();
}

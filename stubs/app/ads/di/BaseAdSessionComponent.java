// Stand-in for the ad SDK's DI wiring: the base of AdSessionComponent.
package app.ads.di;

public abstract class BaseAdSessionComponent {
    public abstract AdResultSource getAdResultSource();

    public abstract PageDispatcher getPageDispatcher();

    public abstract AdResultSink getAdResultSink();

    public abstract UriSignalSource getUriSignalSource();
}

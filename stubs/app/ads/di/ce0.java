// Stand-in for the ad SDK's DI wiring: the base of AdsComponent.
package app.ads.di;

public abstract class ce0 {
    public abstract ph0 a();

    public abstract mh0 d();

    public abstract qx0 f();

    public abstract nx0 g();

    public abstract be0 h();
}

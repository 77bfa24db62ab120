// Stand-in for the ad SDK's DI wiring: the base of the stand-in factories; they build nothing.
package app.ads.di;

public abstract class EmptyFactory implements Provider2, ValueProvider {
    @Override
    public Object get() {
        return null;
    }
}

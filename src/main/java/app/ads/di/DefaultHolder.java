/*
 * Exposes one shared default instance, created when the interface initializes.
 */
package app.ads.di;

public interface DefaultHolder {
    public static final DefaultHolder DEFAULT = new DefaultHolderImpl();
}

/*
 * A single-method callback that hands one boolean result to its caller.
 */
package app.callbacks;

/**
 * Told whether the device has an active internet connection.
 */
public interface BooleanCallback {
    void onStateChanged(boolean bool);
}

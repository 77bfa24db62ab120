/*
 * Fills the boolean callback slot for the speed test screen with a no-op. Both state values and
 * the constructor argument are ignored.
 */
package app.listeners;

import com.dorronia.freeVPNproxy.booster.activity.SpeedTestActivity;

import app.callbacks.BooleanCallback;

public class SpeedTestCallback implements BooleanCallback {
    public SpeedTestCallback(SpeedTestActivity activity) {
    }

    @Override
    public void onStateChanged(boolean bool) {}
}

/*
 * Sends switch taps to MainActivity.toggleVpn. When the VPN is already connected, it first sets
 * disconnectRequested, so toggleVpn sees a stop request.
 */
package common;

import android.view.View;

import com.dorronia.freeVPNproxy.booster.activity.MainActivity;

import app.core.AppState;

/**
 * The connect switch. Taps are ignored while a connection is being set up; a tap while connected
 * asks toggleVpn for the confirmation dialog instead of stopping at once.
 */
public class SwitchClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public SwitchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checked first, so a tap during setup changes neither flag.
        if (AppState.connectionInProgress) {
            return;
        }
        if (activity.isConnected) {
            activity.disconnectRequested = true;
        }
        activity.toggleVpn();
    }
}

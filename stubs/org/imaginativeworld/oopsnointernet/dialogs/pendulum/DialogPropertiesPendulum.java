// Stand-in for the oopsnointernet library's DialogPropertiesPendulum: setters over the shared NoInternetConfig settings.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import app.callbacks.BooleanCallback;
import nointernet.NoInternetConfig;

public class DialogPropertiesPendulum extends NoInternetConfig {
    public DialogPropertiesPendulum() {
        super(null, null, false, null, null, null, null, null, null, null, false, 2047);
    }

    public void setConnectionCallback(BooleanCallback callback) { retryListener = callback; }
    public void setCancelable(boolean value) { cancelable = value; }
    public void setNoInternetConnectionTitle(String value) { title = value; }
    public void setNoInternetConnectionMessage(String value) { message = value; }
    public void setShowInternetOnButtons(boolean value) { showSettingsButton = value; }
    public void setPleaseTurnOnText(String value) { turnOnHint = value; }
    public void setWifiOnButtonText(String value) { wifiLabel = value; }
    public void setMobileDataOnButtonText(String value) { mobileDataLabel = value; }
    public void setOnAirplaneModeTitle(String value) { airplaneTitle = value; }
    public void setOnAirplaneModeMessage(String value) { airplaneMessage = value; }
    public void setPleaseTurnOffText(String value) { turnOffHint = value; }
    public void setAirplaneModeOffButtonText(String value) { airplaneLabel = value; }
    public void setShowAirplaneModeOffButtons(boolean value) { showAirplaneMode = value; }
}

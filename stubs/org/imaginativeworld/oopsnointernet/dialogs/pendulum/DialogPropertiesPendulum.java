// Stand-in for the oopsnointernet library's DialogPropertiesPendulum: the dialog settings (not the real library).
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import app.callbacks.BooleanCallback;

public class DialogPropertiesPendulum {
    public boolean cancelable;
    public BooleanCallback retryListener;
    public String title;
    public String message;
    public boolean showSettingsButton = true;
    public String turnOnHint;
    public String wifiLabel;
    public String mobileDataLabel;
    public String airplaneTitle;
    public String airplaneMessage;
    public String turnOffHint;
    public String airplaneLabel;
    public boolean showAirplaneMode = true;

    /**
     * Kotlin's default-arguments form: a set bit of mask keeps that setting's default (bit 0 =
     * title ... bit 10 = showAirplaneMode).
     */
    public DialogPropertiesPendulum(String title, String message, boolean showSettingsButton, String turnOnHint,
                                    String wifiLabel, String mobileDataLabel, String airplaneTitle,
                                    String airplaneMessage, String turnOffHint, String airplaneLabel,
                                    boolean showAirplaneMode, int mask) {
        if ((mask & 1) == 0) this.title = title;
        if ((mask & 2) == 0) this.message = message;
        if ((mask & 4) == 0) this.showSettingsButton = showSettingsButton;
        if ((mask & 8) == 0) this.turnOnHint = turnOnHint;
        if ((mask & 16) == 0) this.wifiLabel = wifiLabel;
        if ((mask & 32) == 0) this.mobileDataLabel = mobileDataLabel;
        if ((mask & 64) == 0) this.airplaneTitle = airplaneTitle;
        if ((mask & 128) == 0) this.airplaneMessage = airplaneMessage;
        if ((mask & 256) == 0) this.turnOffHint = turnOffHint;
        if ((mask & 512) == 0) this.airplaneLabel = airplaneLabel;
        if ((mask & 1024) == 0) this.showAirplaneMode = showAirplaneMode;
    }

    /**
     * Mask 2047 sets all eleven bits, so each setting keeps its field default: null for every text
     * and true for both button switches, where the library gives ready English texts.
     */
    public DialogPropertiesPendulum() {
        this(null, null, false, null, null, null, null, null, null, null, false, 2047);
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

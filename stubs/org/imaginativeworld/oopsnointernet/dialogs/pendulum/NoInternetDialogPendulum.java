// Stand-in for the oopsnointernet library's NoInternetDialogPendulum: a plain dialog, not the real library.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


/**
 * Checks the connection when the lifecycle starts and whenever the connectivity changes while it
 * is started. Offline, it shows a dialog with the configured texts; online, it hides it. Either
 * way the configured callback is told the state.
 */
public class NoInternetDialogPendulum implements LifecycleEventObserver {
    public final Activity activity;
    public final DialogPropertiesPendulum config;
    public Dialog dialog;
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            check();
        }
    };

    public NoInternetDialogPendulum(Activity activity, Lifecycle lifecycle, DialogPropertiesPendulum config, Object marker) {
        this.activity = activity;
        this.config = config;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            activity.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            check();
        } else if (event == Lifecycle.Event.ON_STOP) {
            activity.unregisterReceiver(connectivityReceiver);
        } else if (event == Lifecycle.Event.ON_DESTROY && dialog != null) {
            dialog.dismiss();
        }
    }

    private void check() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        if (online) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            show();
        }
        if (config.retryListener != null) {
            config.retryListener.onStateChanged(online);
        }
    }

    private void show() {
        if (dialog == null) {
            boolean airplane = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(48, 48, 48, 48);
            addText(layout, airplane ? config.airplaneTitle : config.title);
            addText(layout, airplane ? config.airplaneMessage : config.message);
            if (airplane && config.showAirplaneMode) {
                addText(layout, config.turnOffHint);
                addButton(layout, config.airplaneLabel, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            } else if (!airplane && config.showSettingsButton) {
                addText(layout, config.turnOnHint);
                addButton(layout, config.wifiLabel, Settings.ACTION_WIFI_SETTINGS);
                addButton(layout, config.mobileDataLabel, Settings.ACTION_DATA_ROAMING_SETTINGS);
            }
            dialog = new Dialog(activity);
            dialog.setContentView(layout);
            dialog.setCancelable(config.cancelable);
        }
        dialog.show();
    }

    private void addText(LinearLayout layout, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        layout.addView(view);
    }

    private void addButton(LinearLayout layout, String text, final String settingsAction) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(v -> activity.startActivity(new Intent(settingsAction)));
        layout.addView(button);
    }

    public static class Builder {
        private final Activity activity;
        private final Lifecycle lifecycle;
        private final DialogPropertiesPendulum properties = new DialogPropertiesPendulum();

        public Builder(Activity activity, Lifecycle lifecycle) {
            this.activity = activity;
            this.lifecycle = lifecycle;
        }

        public DialogPropertiesPendulum getDialogProperties() {
            return properties;
        }

        public NoInternetDialogPendulum build() {
            return new NoInternetDialogPendulum(activity, lifecycle, properties, null);
        }
    }
}

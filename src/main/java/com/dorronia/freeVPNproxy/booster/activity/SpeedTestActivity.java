/*
 * Hosts the speed test screen. It binds the three rings, the center text and the loading animation
 * into public fields, starts a GetSpeedTestHostsHandler thread, and wires the start button to a
 * StartClickListener that runs the test on a worker thread. The runnables in this package reach
 * back into these fields through runOnUiThread, so these fields are the state they share. paused,
 * kept by onPause and onResume, stops the stored resultDialog from showing while the screen is not
 * in front. A no-internet dialog watches connectivity over the activity's lifecycle.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.GetSpeedTestHostsHandler;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.listeners.SpeedTestCallback;

import androidx.appcompat.app.AppCompatActivity;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import app.core.AppState;

import java.text.DecimalFormat;
import java.util.HashSet;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.DialogPropertiesPendulum;
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

public class SpeedTestActivity extends AppCompatActivity {


    public LottieAnimationView loadingView;

    public LinearLayout parentLayout;
    /**
     * Starts empty in onCreate; TestRunnable skips any server whose sixth list entry is in this
     * set.
     */
    public HashSet<String> usedHosts;
    /**
     * Replaced by a freshly started handler on every onResume. TestRunnable polls isFinished on it
     * and sets it to null on timeout, after which StartClickListener creates another.
     */
    public GetSpeedTestHostsHandler hostsHandler = null;

    public RingProgressBar shortProgressBar;
    public RingProgressBar midProgressBar;
    public RingProgressBar bigProgressBar;
    public TextView centerText;
    public Dialog resultDialog;
    /**
     * Set in onPause and cleared in onResume; ShowResultsRunnable checks it before showing the
     * dialog.
     */
    public boolean paused = false;

    /**
     * Back finishes the activity, then the interstitial is offered.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialManager.showAd(this, "SpeedTestActivity_back");
        AppState.logEvent(this, "SpeedTestActivity_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only Resources.NotFoundException is caught here, so a missing drawable leaves the
        // default window background and the screen still opens.
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            Window window = getWindow();
            window.setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_speed_test);


        // The no-internet dialog is tied to this activity's lifecycle and cannot be dismissed by
        // the user; SpeedTestCallback receives the connection changes.
        NoInternetDialogPendulum.Builder builder = new NoInternetDialogPendulum.Builder(
                this, getLifecycle());
        DialogPropertiesPendulum properties = builder.getDialogProperties();

        properties.setConnectionCallback(new SpeedTestCallback(this));
        properties.setCancelable(false);
        properties.setNoInternetConnectionTitle("No Internet");
        properties.setNoInternetConnectionMessage("Check your Internet connection and try again");
        properties.setShowInternetOnButtons(true);
        properties.setPleaseTurnOnText("Please turn on");
        properties.setWifiOnButtonText("Wifi");
        properties.setMobileDataOnButtonText("Mobile data");

        properties.setOnAirplaneModeTitle("No Internet");
        properties.setOnAirplaneModeMessage("You have turned on the airplane mode.");
        properties.setPleaseTurnOffText("Please turn off");
        properties.setAirplaneModeOffButtonText("Airplane mode");
        properties.setShowAirplaneModeOffButtons(true);
        builder.build();

        InterstitialManager.showAd(this, "SpeedTestActivity");
        AppState.logEvent(this, "SpeedTestActivity_onCreate");
        NativeAdLoader.loadNativeAd(this,
                this.findViewById(R.id.google_native_banner),
                this.findViewById(R.id.native_banner_lyt_hide_show));
        AppState.logEvent(this, "Open_SpeedTest");
        // The on-screen back icon goes through onBackPressed, so it also finishes the activity,
        // requests the interstitial and logs the event.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //bind layout items with classes
        parentLayout = findViewById(R.id.parentLayout);
        loadingView = findViewById(R.id.loading_view);
        shortProgressBar = findViewById(R.id.progressshort);
        midProgressBar = findViewById(R.id.progressmid);
        bigProgressBar = findViewById(R.id.progressbig);

        centerText = findViewById(R.id.centerTV);
        centerText.setText("0");

        LinearLayout layout = findViewById(R.id.startButton);

        //the format to use 2 decimal places
        DecimalFormat format = new DecimalFormat("#.##");

        usedHosts = new HashSet<>();
        //create and start the thread which fetch the hosts
        hostsHandler = new GetSpeedTestHostsHandler();
        // onResume always follows onCreate and starts another handler, replacing this reference,
        // so this first fetch is not the one a test later waits on.
        hostsHandler.start();
        //add the listener for the click event in the Start button and pass in the
        //layout items which need to be changed if needed
        layout.setOnClickListener(new StartClickListener(this, layout, format));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home item finishes without requesting the ad that onBackPressed shows.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes ShowResultsRunnable build the result dialog without showing it.
        paused = true;
        AppState.logEvent(this, "SpeedTestActivity_onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // A test already polling reads this field on every check, so it switches to the new
        // handler and waits for it to finish.
        hostsHandler = new GetSpeedTestHostsHandler();
        hostsHandler.start();
        AppState.logEvent(this, "SpeedTestActivity_onResume");

    }
}

/*
 * Displays the public IP details held in the shared AppState.ipLocation: address, country,
 * latitude, longitude, calling code, time zone name and current time. IpFetchTask reports back
 * through the two listener methods with this activity as its listener, and updateInfo is the
 * single place that copies the shared object into the views. Native and interstitial ads are
 * requested and the screen is logged on creation.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.core.AppState;
import app.core.IpFetchTask;

public class MyIPInfoActivity extends AppCompatActivity implements IpFetchTask.IpFetchListener {
    /**
     * These views are bound in onCreate before the first updateInfo call; onIpInfoReceived reaches
     * them through updateInfo and so relies on that binding.
     */
    public TextView ipText, locationText, latitudeText, longitudeText, callingCodeText, timezoneText, currentTimeText;


    @Override
    public void onIpInfoReceived() {
        updateInfo();

    }


    /**
     * A failed fetch leaves any cached values that updateInfo already drew.
     */
    @Override
    public void onIpInfoFailed() {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the interstitial request and the log
        // entry follow.
        super.onBackPressed();
        InterstitialManager.showAd(MyIPInfoActivity.this, "MyIPInfoActivity_back");
        AppState.logEvent(this,"MyIPInfoActivity_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing background drawable only prints a stack trace, so the layout is still set
        // below.
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_my_ipinfo);

        NativeAdLoader.loadNativeAd(MyIPInfoActivity.this, findViewById(R.id.google_native_banner), findViewById(R.id.native_banner_lyt_hide_show));

        AppState.logEvent(this, "Open_my_ip_info");
        InterstitialManager.showAd(MyIPInfoActivity.this, "MyIPInfoActivity");

        ipText = findViewById(R.id.txt_ip_address);
        locationText = findViewById(R.id.txt_location);
        latitudeText = findViewById(R.id.txt_latitude);
        longitudeText = findViewById(R.id.txt_longitude);
        callingCodeText = findViewById(R.id.txt_calling_code);
        timezoneText = findViewById(R.id.txt_timezone);
        currentTimeText = findViewById(R.id.tv_current_time);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs the fetch even when a location is cached. updateInfo shows the cached values now,
        // and onIpInfoReceived refreshes them when the fetch completes.
        IpFetchTask ipFetchTask = new IpFetchTask(this);
        ipFetchTask.execute();
        updateInfo();
        AppState.logEvent(this, "MyIPInfoActivity_onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.logEvent(this, "MyIPInfoActivity_onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppState.logEvent(this,"MyIPInfoActivity_onResume");
    }


    /**
     * Does nothing while ipLocation is null. Text fields are written only when non-empty, so a
     * partial response keeps the earlier text. Latitude and longitude are always written through
     * String.valueOf; for example, 48.85 is shown as "48.85".
     */
    public final void updateInfo() {
        if (AppState.ipLocation != null) {
            String ip = AppState.ipLocation.ip;
            if (ip != null && !ip.isEmpty()) {
                ipText.setText(ip);
            }

            String location = AppState.ipLocation.countryName;
            if (location != null && !location.isEmpty()) {
                locationText.setText(location);
            }

            try {
                double lat = AppState.ipLocation.latitude;
                latitudeText.setText(String.valueOf(lat));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                double lng = AppState.ipLocation.longitude;
                longitudeText.setText(String.valueOf(lng));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String calling = AppState.ipLocation.callingCode;
            if (calling != null && !calling.isEmpty()) {
                callingCodeText.setText(calling);
            }

            // Both time zone reads go through ipLocation.timeZone, so that nested object has to be
            // present whenever ipLocation is set.
            String tz = AppState.ipLocation.timeZone.name;
            if (tz != null && !tz.isEmpty()) {
                timezoneText.setText(tz);
            }

            String time = AppState.ipLocation.timeZone.currentTime;
            if (time != null && !time.isEmpty()) {
                currentTimeText.setText(time);
            }
        }
    }

}

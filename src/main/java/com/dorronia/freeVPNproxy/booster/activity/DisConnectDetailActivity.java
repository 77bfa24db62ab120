/*
 * Shows the screen that follows a VPN disconnect. It shows the server's country name from the
 * stored DefaultServer JSON, the IP address and session duration passed as intent extras, and the
 * upload and download figures saved in default preferences. Once the server is read, DefaultServer
 * is reset to an empty string, so a later reader such as ConnectDetailActivity parses nothing
 * until a new server is stored. A banner and an interstitial are requested on creation, and back
 * navigation finishes the activity before requesting another ad.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import app.ads.BannerAdActivity;
import app.ads.InterstitialManager;
import androidx.appcompat.app.AppCompatActivity;
import app.core.AppState;
import com.google.gson.Gson;

public class DisConnectDetailActivity extends AppCompatActivity {
    /**
     * uploadData and downloadData are read from default preferences; ip and duration come from the
     * launching intent.
     */
    public String uploadData, downloadData,duration,ip;
    public TextView serverNameText,  ipText,durationText, uploadSpeedText, downloadSpeedText;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the back interstitial is requested and
        // the event logged.
        super.onBackPressed();
        InterstitialManager.showAd(DisConnectDetailActivity.this, "DisConnectAct_back");
        AppState.logEvent(this,"DisConnectActivity_onBackPressed");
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
        setContentView(R.layout.activity_dis_connect_detail);
        BannerAdActivity.showBanner(DisConnectDetailActivity.this, findViewById(R.id.google_adaptive_banner));

        InterstitialManager.showAd(DisConnectDetailActivity.this, "DisConnectAct");
        AppState.logEvent(this, "VPN_DisCon_Success");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        prefs= PreferenceManager.getDefaultSharedPreferences(DisConnectDetailActivity.this);
        String device= prefs.getString("deviceid","");
        String success_time= prefs.getString("success_time","");
        String country= prefs.getString("country","");
        String total_time= prefs.getString("total_time","");
        String total_data_usage= prefs.getString("total_data_usage","");
        String status= prefs.getString("status","");

        // Both default to an empty string, which the checks below treat as absent, leaving the
        // layout's text in place.
        uploadData = prefs.getString("UploadData", "");
        downloadData = prefs.getString("DownloadData", "");


        Intent intent = getIntent();
        // A missing extra gives null, and setText(null) then shows an empty view.
        ip= intent.getStringExtra("Ip");
        duration = intent.getStringExtra("duration");
        serverNameText = findViewById(R.id.txt_con_name);
        ipText = findViewById(R.id.ip_address);
        durationText = findViewById(R.id.dur);
        uploadSpeedText = findViewById(R.id.tv_u_speed);
        downloadSpeedText = findViewById(R.id.tv_d_speed);
        String serverJson = PreferenceManager.getDefaultSharedPreferences(this).getString("DefaultServer", "");
        ServerModel server = new Gson().fromJson(serverJson, ServerModel.class);
        // Without a parsed server, the name is not shown and the stored value is not cleared.
        if(server != null) {
            serverNameText.setText(server.getCountryname());

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            // commit writes synchronously, so the empty value is in place before onCreate
            // continues.
            editor.putString("DefaultServer","");
            editor.commit();

        }
        durationText.setText(duration);
        ipText.setText(ip);

        // Only non-empty figures replace the text the layout provides.
        if (uploadData != null && !uploadData.isEmpty()) {
            uploadSpeedText.setText(uploadData);
        }
        if (downloadData != null && !downloadData.isEmpty()) {
            downloadSpeedText.setText(downloadData);
        }
        AppState.logEvent(this, "DisConnectActivity_onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.logEvent(this, "DisConnectActivity_onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppState.logEvent(this, "DisConnectActivity_onResume");
    }

}

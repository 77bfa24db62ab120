/*
 * Shows the screen that follows a VPN connection: the chosen server's name and flag come from the
 * "DefaultServer" JSON in default preferences, and the public IP and country come from the shared
 * AppState.ipLocation. When no location is cached, an IpFetchTask is started and onIpInfoReceived
 * redraws the fields from that same shared object. Each creation advances AppState.connectCount.
 * The creation that finds the count equal to the limit, with the rating flag unset and no rating
 * dialog up, builds and shows a rating dialog wired to RateDialogHelper listeners; every other
 * creation requests an interstitial instead.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import app.ads.BannerAdActivity;
import app.ads.InterstitialManager;
import androidx.appcompat.app.AppCompatActivity;
import app.core.AppState;
import util.FeedbackTextWatcher;
import app.core.IpFetchTask;
import util.RateButtonListener;
import util.RateDialogHelper;
import util.RateDismissListener;
import util.RateNotNowListener;
import util.RateSubmitListener;
import util.RatingChangeListener;
import util.ShareClickListener;
import com.google.gson.Gson;

public class ConnectDetailActivity extends AppCompatActivity implements IpFetchTask.IpFetchListener {
    /**
     * These views are bound in onCreate after setContentView; onIpInfoReceived writes to ipText
     * and locationText, so it depends on onCreate having run first.
     */
    public ImageView flagIcon;
    public TextView locationText;
    public TextView serverNameText;
    public TextView ipText;

    /**
     * Parsed from the stored DefaultServer JSON in onCreate; when it is null, the name and flag
     * keep whatever the layout sets.
     */
    public ServerModel server;

    /**
     * Reads the shared AppState.ipLocation rather than any argument, so it shows whatever that
     * object holds when the callback arrives; a null or empty field leaves its view unchanged.
     */
    @Override
    public void onIpInfoReceived() {
        if (AppState.ipLocation != null) {
            String ip = AppState.ipLocation.ip;
            if (ip != null && !ip.isEmpty()) {
                ipText.setText(ip);
            }

            String location = AppState.ipLocation.countryName;
            if (location != null && !location.isEmpty()) {
                locationText.setText(location);
            }
        }
    }

    /**
     * On failure the views keep their current text and no retry is made.
     */
    @Override
    public void onIpInfoFailed() {}

    /**
     * super.onBackPressed runs first and finishes the activity; only after that is the
     * back-placement interstitial requested and the event logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialManager.showAd(ConnectDetailActivity.this, "Connect_Act_Back");
        AppState.logEvent(this, "ConnectDetailAct_onBackPressed");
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
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_connect_detail);

        BannerAdActivity.showBanner(ConnectDetailActivity.this, findViewById(R.id.google_adaptive_banner));

        // The count advances on every path through this block, so equality holds for one creation
        // at most. For example, with a limit of 3, the counts 0, 1 and 2 each show an ad, count 3
        // may show the dialog, and from 4 on the check no longer matches.
        if (AppState.connectCount == AppState.connectLimit) {

            String key = AppState.rateKey;
            // The dialog is reserved for a user whose SHARED_PREF flag under AppState.rateKey is
            // still false, and only when no rating dialog is already up; otherwise the else branch
            // below shows an ad.
            if (!getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                    .getBoolean(key, false) && !RateDialogHelper.isShowing) {
                AppState.connectCount++;

                RateDialogHelper rateDialogHelper = new RateDialogHelper(ConnectDetailActivity.this);
                String key3 = AppState.rateKey;
                if (!getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                        .getBoolean(key3, false)) {
                    // The dialog is built by hand into the helper's public fields. Each view
                    // looked up below is used right away, so rating_dialog has to contain all of
                    // these ids.
                    rateDialogHelper.dialog = new Dialog(rateDialogHelper.context, R.style.FullScreenTheme);
                    rateDialogHelper.dialog.setContentView(R.layout.rating_dialog);
                    rateDialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.popup_window_animation;
                    rateDialogHelper.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Neither an outside touch nor the back key closes it, so closing is left to
                    // code that dismisses it.
                    rateDialogHelper.dialog.setCanceledOnTouchOutside(false);
                    rateDialogHelper.dialog.setCancelable(false);
                    rateDialogHelper.dialog.setOnDismissListener(new RateDismissListener(rateDialogHelper));
                    rateDialogHelper.notNowText = rateDialogHelper.dialog.findViewById(R.id.notNow1);
                    rateDialogHelper.notNowText.setVisibility(View.VISIBLE);
                    rateDialogHelper.feedbackInput = rateDialogHelper.dialog.findViewById(R.id.feedback);
                    rateDialogHelper.titleText = rateDialogHelper.dialog.findViewById(R.id.title_txt);
                    rateDialogHelper.titleText.setText(new StringBuilder("Like ").append(rateDialogHelper.context.getResources().getString(R.string.app_name)).append("?").toString());
                    rateDialogHelper.messageText = rateDialogHelper.dialog.findViewById(R.id.msg1);
                    rateDialogHelper.shareText = rateDialogHelper.dialog.findViewById(R.id.shareApp);
                    rateDialogHelper.submitText = rateDialogHelper.dialog.findViewById(R.id.submit);
                    rateDialogHelper.errorText = rateDialogHelper.dialog.findViewById(R.id.text_error);
                    rateDialogHelper.feedbackLayout = rateDialogHelper.dialog.findViewById(R.id.feedback_layout);
                    rateDialogHelper.feedbackSubmitLayout = rateDialogHelper.dialog.findViewById(R.id.feeback_layout_submit);
                    rateDialogHelper.rateSubmitLayout = rateDialogHelper.dialog.findViewById(R.id.rate_submit_layout);
                    rateDialogHelper.emojiIcon = rateDialogHelper.dialog.findViewById(R.id.rateEmojiIcon);
                    rateDialogHelper.ratingBar = rateDialogHelper.dialog.findViewById(R.id.ratingBar);

                    // Both the rating-bar listener and the button listener receive this same
                    // one-element array, so a value one stores can be read by the other.
                    final float[] userRateVal = {0};
                    rateDialogHelper.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(rateDialogHelper, userRateVal));
                    rateDialogHelper.dialog.findViewById(R.id.button).setOnClickListener(new RateButtonListener(rateDialogHelper, userRateVal));
                    rateDialogHelper.notNowText.setOnClickListener(new RateNotNowListener(rateDialogHelper));
                    rateDialogHelper.submitText.setOnClickListener(new RateSubmitListener(rateDialogHelper));
                    rateDialogHelper.feedbackInput.addTextChangedListener(new FeedbackTextWatcher(rateDialogHelper));
                    rateDialogHelper.shareText.setOnClickListener(new ShareClickListener(rateDialogHelper));

                    // The static flag is set after show, so a second helper created while this one
                    // is up skips showing.
                    if (!RateDialogHelper.isShowing) {
                        rateDialogHelper.dialog.show();
                        RateDialogHelper.isShowing = true;
                    }
                }
                // Logged whenever the rating branch is entered, after the flag has been checked
                // again.
                AppState.logEvent(this, "ConnectDetailAct_rateUsDialog_show");
            } else {
                // Rated users, or the case where a dialog is already showing, still advance the
                // count and get an ad in place of the dialog.
                AppState.connectCount++;
                InterstitialManager.showAd(ConnectDetailActivity.this, "Connect_Act");
            }
        } else {
            AppState.connectCount++;
            InterstitialManager.showAd(ConnectDetailActivity.this, "Connect_Act");
        }

        // Logged on every creation, whichever branch ran.
        AppState.logEvent(this, "VPN_Con_Success");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // UI Initialization
        flagIcon = findViewById(R.id.selectedServerIcon);
        locationText = findViewById(R.id.tv_location);
        serverNameText = findViewById(R.id.txt_con_name);
        ipText = findViewById(R.id.ip_address);
        // An empty stored string makes Gson return null, which leaves the server block skipped;
        // DisConnectDetailActivity resets this key to an empty string.
        String serverJson = PreferenceManager.getDefaultSharedPreferences(this).getString("DefaultServer", "");
        server = new Gson().fromJson(serverJson, ServerModel.class);

        if (server != null) {
            serverNameText.setText(server.getCountryname());
            Glide.with(this).load(server.getImage()).into(flagIcon);
        }

        // IP Info
        if (AppState.ipLocation != null) {
            String ip = AppState.ipLocation.ip;
            if (ip != null && !ip.isEmpty()) {
                ipText.setText(ip);
            }

            String location = AppState.ipLocation.countryName;
            if (location != null && !location.isEmpty()) {
                locationText.setText(location);
            }
        } else {
            // This activity is passed as the listener, so the fetch result comes back through
            // onIpInfoReceived.
            IpFetchTask ipFetchTask = new IpFetchTask(this);
            ipFetchTask.execute();
        }
        AppState.logEvent(this, "ConnectDetailAct_onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.logEvent(this, "ConnectDetailAct_onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppState.logEvent(this, "ConnectDetailAct_onResume");
    }

}

/*
 * Main screen of a VPN client: it picks a server, makes sure that server's .ovpn config is in the
 * cache directory, starts the tunnel through OpenVpnApi and shows the state broadcasts it gets
 * back. A connect passes through toggleVpn or a server pick, then the VpnService permission check
 * and onActivityResult, then ensureConfigAndConnect, which either calls connectVpn on a cached
 * config or starts ConfigDownloadTask. State changes arrive through statusReceiver, which onResume
 * registers for "connectionState", and go to onVpnStateChanged. That method sets isConnected,
 * restarts the timer, saves the server and opens the detail screens. State is shared through
 * static AppState fields (vpnStartTime, connectionInProgress, ipLocation, serverList) and the
 * default SharedPreferences keys "DefaultServer" and "vpn_start_connect_time". The same screen
 * also builds the banner, interstitial and native ads, the exit dialog, the navigation drawer and
 * a no-internet dialog.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.ads.AppOpenManagerNew;
import com.dorronia.freeVPNproxy.booster.ads.SplashOpenAds;
import com.dorronia.freeVPNproxy.booster.api.IPLocation;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;

import de.blinkt.openvpn.core.OpenVPNService;

import app.listeners.ActivityHolder;
import app.listeners.DialogDismissListener;
import app.listeners.DialogShowListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ExitAppClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.ServerLoadCallback;

import app.ads.AdVisibilityListener;
import app.ads.BannerHolderActivity;
import app.ads.DefaultAdListener;
import app.ads.InterstitialManager;
import app.ads.NativeAdInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import app.core.AppState;
import app.core.ConfigDownloadTask;
import app.core.IpFetchTask;
import common.SwitchClickListener;

import de.blinkt.openvpn.OpenVpnApi;

import de.blinkt.openvpn.core.OpenVPNThread;

import com.google.gson.Gson;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.DialogPropertiesPendulum;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

public class MainActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener, IpFetchTask.IpFetchListener {

    /**
     * Set to true by connectVpn as soon as a start is requested and by a "CONNECTED" state. Set to
     * false by "DISCONNECTED" and by a successful stopVpn. TimerCallback only ticks while it is
     * true, and toggleVpn uses it to choose between connecting and disconnecting.
     */
    public boolean isConnected;
    public BroadcastReceiver statusReceiver;
    public TextView logView;
    /**
     * Static, so it survives a new instance of the activity. connectVpn sets it, and the first
     * "CONNECTED" after that uses it to show the success toast, save the server and open the
     * connect detail screen once, then clears it.
     */
    public static boolean startingConnection;
    /**
     * When true, a toggle while connected shows a confirmation dialog instead of stopping at once.
     * It is reset to false after a fresh connect and after the dialog's positive button.
     */
    public boolean disconnectRequested;
    public TextView hintView;
    public ImageView selectedServerIcon;
    public TextView selectedServerName;
    public ServerModel selectedServer;
    public Handler timerHandler;
    public TextView timerView;
    public ImageView switchButton;
    public TextView byteInView;
    public TextView byteOutView;
    public TextView ipAddressView;
    public LinearLayout myIpButton;
    public LinearLayout speedTestButton;
    public LinearLayout shareAppButton;
    public LinearLayout rateUsButton;
    public LinearLayout aboutUsButton;
    public LinearLayout privacyPolicyButton;
    public Toolbar toolbar;
    public Dialog deleteDialog;
    /**
     * True between onPause and onResume. ConnectDetailRunnable reads it so the detail screen is
     * not started while this screen is hidden.
     */
    public static boolean isPaused;
    /**
     * Timer text captured when a disconnect is confirmed. saveSessionStats stores it as
     * "total_time", and it is sent as the "duration" extra.
     */
    public String totalTime;
    /**
     * Last cumulative counters taken from the "myDown" and "myUpload" broadcast extras. They are
     * kept so saveSessionStats can total them.
     */
    public long downloadBytes;
    public long uploadBytes;
    public LottieAnimationView connectingAnimation;
    public NavigationView navView;
    public DrawerLayout drawerLayout;
	public Dialog exitDialog;
	public RelativeLayout adLayout;
    
    /**
     * Reading OpenVPNThread.instance and creating an OpenVPNService initialises both classes
     * before onCreate reads OpenVPNService.lastState. The objects are not kept.
     */
    public MainActivity() {
        super();
        Object controller = OpenVPNThread.instance;
        new OpenVPNService();
        isConnected = false;
        // Every message goes to TimerCallback. The loop uses message code 100, which onStart and a
        // "CONNECTED" state send and which the callback sends again each second.
        timerHandler = new Handler(new TimerCallback());
        disconnectRequested = false;
        configDownloading = false;
        // The two try blocks are independent, so a failure while handling the state does not stop
        // the byte counters from updating, and the reverse also holds.
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String state = intent.getStringExtra("state");
                    MainActivity.this.onVpnStateChanged(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String duration = intent.getStringExtra("duration");
                    String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                    String byteIn = intent.getStringExtra("byteIn");
                    String byteOut = intent.getStringExtra("byteOut");
                    // A missing extra reads as 0, which formatBytes shows as "0.00 Bytes".
                    long download = intent.getLongExtra("myDown", 0L);
                    long upload = intent.getLongExtra("myUpload", 0L);
                    MainActivity.this.byteInView.setText(MainActivity.formatBytes(download));
                    MainActivity.this.byteOutView.setText(MainActivity.formatBytes(upload));
                    MainActivity.this.downloadBytes = download;
                    MainActivity.this.uploadBytes = upload;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The config lives at cacheDir/<countryname>.ovpn. If it exists, the tunnel starts at once.
     * Otherwise one download is started, and configDownloading keeps repeated calls from starting
     * parallel downloads while it stays true. selectedServer must be non-null, and every caller in
     * this class checks that first.
     */
    public static void ensureConfigAndConnect(MainActivity activity) {
        String configPath = activity.getCacheDir() + "/" + activity.selectedServer.getCountryname() + ".ovpn";
        if (new File(configPath).exists()) {
            activity.connectVpn();
        } else {
            String ovpnPath = activity.getCacheDir() + File.separator + activity.selectedServer.getCountryname() + ".ovpn";
            // If a directory occupies the config path, or a download is already running, nothing
            // happens.
            if (!new File(ovpnPath).isDirectory() && !activity.configDownloading) {
                activity.configDownloading = true;
                new ConfigDownloadTask(activity, activity.selectedServer.getConUrl(), ovpnPath, new ActivityHolder(activity)).execute(new String[0]);
            }
        }
    }

    /**
     * Divides by 1024 at each step and uses the largest unit whose value is strictly above 1, with
     * two decimals. For example, 1536 gives 1.5 KB, shown as "1.50 KB". Exactly 1024 gives a
     * kilobyte value of 1.0, which is not above 1, so it is shown as "1024.00 Bytes".
     * DecimalFormat uses the default locale's decimal separator.
     */
    public static String formatBytes(long bytes) {
        double kilobytes = (double)bytes / 1024.0D;
        double megabytes = kilobytes / 1024.0D;
        double gigabytes = megabytes / 1024.0D;
        double terabytes = gigabytes / 1024.0D;
        DecimalFormat format = new DecimalFormat("0.00");
        if (terabytes > 1.0D) {
            return format.format(terabytes) + " TB";
        } else if (gigabytes > 1.0D) {
            return format.format(gigabytes) + " GB";
        } else if (megabytes > 1.0D) {
            return format.format(megabytes) + " MB";
        } else {
            return kilobytes > 1.0D ? format.format(kilobytes) + " KB" :
                format.format((double)bytes) + " Bytes";
        }
    }

    /**
     * Disconnects the OpenVPN thread and then destroys its engine. isConnected is cleared only if
     * both calls return without throwing. Any exception gives false and leaves isConnected as it
     * was.
     */
    public boolean stopVpn() {
        try {
            OpenVPNThread.instance.disconnect();
            OpenVPNThread.engine.destroy();
            isConnected = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void loadServerImage(String imageUrl) {
        // Glide ties the image request to this activity's lifecycle, so a load still in flight
        // when the activity is destroyed is cleared.
        Glide.with(this).load(imageUrl).into(selectedServerIcon);
    }

    @Override
    public void onIpInfoReceived() {
        IPLocation location = AppState.ipLocation;
        if (location != null) {
            String ip = location.ip;
            if (ip != null && !ip.isEmpty()) {
                ipAddressView.setText(ip);
            }
        }
    }

    @Override
    public void onIpInfoFailed() {
        IPLocation location = AppState.ipLocation;
        if (location != null) {
            String ip = location.ip;
            if (ip != null && !ip.isEmpty()) {
                ipAddressView.setText(ip);
            } else {
                ipAddressView.setText("0.0.0.0");
            }
        } else {
            ipAddressView.setText("0.0.0.0");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 2) {
                Gson parser = new Gson();
                // The picked server arrives as JSON in the "server" extra, so data must be
                // non-null here.
                selectedServer = parser.fromJson(data.getStringExtra("server"), ServerModel.class);
                loadServerImage(selectedServer.getImage());
                selectedServerName.setText(selectedServer.getCountryname());
                ServerModel server = selectedServer;
                server.getCountryname();
                // A running tunnel is stopped before the new server is used.
                if (isConnected) {
                    stopVpn();
                }

                // With a cached config, toggleVpn runs its online check and permission path again.
                // This relies on stopVpn having cleared isConnected.
                if (new File(getCacheDir() + "/" + selectedServer.getCountryname() + ".ovpn").exists()) {
                    toggleVpn();
                } else {
                    // prepare returns null once permission is already granted, and then the code
                    // goes straight to the download and connect step. Otherwise the permission
                    // screen opens and its result comes back as request 1.
                    Intent prepareIntent = VpnService.prepare(this);
                    if (prepareIntent != null) {
                        startActivityForResult(prepareIntent, 1);
                    } else if (selectedServer != null) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                MainActivity.ensureConfigAndConnect(MainActivity.this);
                            }
                        });
                    }
                }
            } else if (requestCode == 1) {
                // Permission was granted, so the connect continues with the selected server.
                if (selectedServer != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.ensureConfigAndConnect(MainActivity.this);
                        }
                    });
                }
            } else if (requestCode == -1) {
                Intent prepareIntent = VpnService.prepare(this);
                if (prepareIntent != null) {
                    startActivityForResult(prepareIntent, 1);
                } else if (selectedServer != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.ensureConfigAndConnect(MainActivity.this);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while the drawer is open only closes the drawer.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers(false);
            return;
        }
        SplashOpenAds.appOpenAd = null;
        // exitDialog is built late in onCreate, and the isShowing check stops a second show. The
        // native ad area is hidden when the device is offline.
        if (exitDialog != null && !exitDialog.isShowing()) {
            if (AppState.isOnline(this)) {
                adLayout.setVisibility(View.VISIBLE);
                exitDialog.show();
            } else {
                adLayout.setVisibility(View.GONE);
                exitDialog.show();
            }
        }
        AppState.logEvent(MainActivity.this, "MainActivity_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getDrawable can throw Resources.NotFoundException, which the catch handles. The
            // layout is still set after that.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            Window window = getWindow();
            window.setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.home_activity);

        // On the first arrival, an interstitial is only loaded. On later arrivals it is shown only
        // when the splash open ad setting is "no", no splash ad has been shown and the splash
        // interstitial setting is "yes". matches requires the whole string to be equal.
        if (!AppState.interstitialRequested) {
            InterstitialManager.loadAd(this);
        } else {
            if (AppState.splashOpenAdShow.matches("no") && !AppState.splashAdShown) {
                if (AppState.splashInterShow.matches("yes")) {
                    InterstitialManager.showAd(this,"MainActivity");
                }
            }
        }

        // An app-open ad manager is created only when no app-open ad is held yet.
        if (AppOpenManagerNew.appOpenAd == null) {
            new AppOpenManagerNew(MyApplication.instance);
            AppState.logEvent(MainActivity.this, "MainActivity_OpenAds_Call");
        }

        FrameLayout adPlaceHolder = findViewById(R.id.google_adaptive_banner);
        FrameLayout hideAdPlaceHolder = findViewById(R.id.banner_lyt_hide_show);

        // The banner is kept in the static BannerHolderActivity.bannerView. AdVisibilityListener
        // gets both the banner container and the container that shows or hides it.
        BannerHolderActivity.bannerView = new AdView(MainActivity.this);
        BannerHolderActivity.bannerView.setAdUnitId(AppState.bannerAdUnitId);
        adPlaceHolder.addView(BannerHolderActivity.bannerView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The AdView needs its size and unit id set before loadAd is called.
        BannerHolderActivity.bannerView.setAdSize(AdSize.BANNER);
        BannerHolderActivity.bannerView.setAdListener(new AdVisibilityListener(adPlaceHolder, hideAdPlaceHolder));

        BannerHolderActivity.bannerView.loadAd(adRequest);

        connectingAnimation = findViewById(R.id.connecting_view);
        timerView = findViewById(R.id.simpleChronometer);
        selectedServerIcon = findViewById(R.id.selectedServerIcon);
        selectedServerName = findViewById(R.id.selected_server);
        hintView = findViewById(R.id.mtv_hint);
        switchButton = findViewById(R.id.sWidgetSwitchBtn);
        switchButton.setOnClickListener(new SwitchClickListener(this));
        ipAddressView = findViewById(R.id.tv_ip_address);
        logView = findViewById(R.id.logTv);
        byteInView = findViewById(R.id.byteInTv);
        byteOutView = findViewById(R.id.byteOutTv);

        // The server is chosen in this order: the saved "DefaultServer" JSON, then a random entry
        // from AppState.serverList. It stays null when both are unavailable, and then the icon and
        // name keep their layout defaults.
        Gson parser = new Gson();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String serverJson = prefs.getString("DefaultServer", "");
        if (serverJson != null && !serverJson.isEmpty()) {
            ServerModel server = parser.fromJson(serverJson, ServerModel.class);
            if (server != null) {
                selectedServer = server;
            }
        }
        if (selectedServer == null && AppState.serverList != null && !AppState.serverList.isEmpty()) {
            Random random = new Random();
            int index = random.nextInt(AppState.serverList.size());
            selectedServer = AppState.serverList.get(index);
        }

        // While disconnected, any cached config for the chosen server is deleted so the next
        // connect downloads a fresh one. The media scanner broadcast reports the removed file.
        if (selectedServer != null) {
            if (!isConnected) {
                File configFile = new File(getCacheDir() + "/" + selectedServer.getCountryname() + ".ovpn");
                if (configFile.exists()) {
                    configFile.delete();
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(configFile));
                    sendBroadcast(scanIntent);
                }
            }
            loadServerImage(selectedServer.getImage());
            selectedServerName.setText(selectedServer.getCountryname());
        }

        // Applies the last state OpenVPNService recorded, so a tunnel that is already up shows as
        // connected after the activity is recreated.
        onVpnStateChanged(OpenVPNService.lastState);
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        getDelegate().setSupportActionBar(toolbar);
        // The exit dialog cannot be cancelled by back or by an outside touch. It closes only
        // through its yes, no and rate buttons, which are wired to the listener classes below.
        exitDialog = new Dialog(this, R.style.FullScreenTheme);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setOnShowListener(new DialogShowListener(this));
        exitDialog.setOnDismissListener(new DialogDismissListener(this));
        adLayout = exitDialog.findViewById(R.id.ad_layout);
        exitDialog.findViewById(R.id.btn_yes1).setOnClickListener(new ExitAppClickListener(this));
        exitDialog.findViewById(R.id.btn_no1).setOnClickListener(new DismissDialogClickListener(this));
        exitDialog.findViewById(R.id.btn_rate1).setOnClickListener(new RateAppClickListener(this));
        if (AppState.isOnline(this)) {
            FrameLayout dialogAdPlaceHolder = exitDialog.findViewById(R.id.google_native);
            Space space = exitDialog.findViewById(R.id.native_space_for_ads);
            CardView showHideNativeAd = exitDialog.findViewById(R.id.native_lyt_hide_show);
            try {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                String tag = AppState.appTag;
                // If reading the metrics throws, AppState.screenHeight keeps whatever value it had
                // before.
                AppState.screenHeight = outMetrics.heightPixels;
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
            ViewGroup.LayoutParams params = space.getLayoutParams();
            // The ad spacer is one fifth of the screen height, so a 2000 px screen gives 400 px. A
            // width of -1 is MATCH_PARENT.
            params.height = (int) (AppState.screenHeight / 5.0F);
            params.width = -1;
            space.setLayoutParams(params);

            AdLoader.Builder builder = new AdLoader.Builder(this, AppState.nativeAdUnitId);
            builder.forNativeAd(new NativeAdInflater(showHideNativeAd, this, dialogAdPlaceHolder));
            AdLoader adLoader = builder.withAdListener(new DefaultAdListener()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        try {
            // Reads Toolbar's private mCollapseIcon field by reflection and tints it black. If the
            // field is missing, the exception is caught and the icon keeps its default colour.
            Field collapseIcon = toolbar.getClass().getDeclaredField("mCollapseIcon");
            collapseIcon.setAccessible(true);
            Drawable dr = (Drawable) collapseIcon.get(toolbar);
            dr.setTint(getResources().getColor(R.color.black));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle (this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerArrowDrawable arrowDrawable = toggle.arrowDrawable;
        int hamburg = getResources().getColor(R.color.black);
        // The arrow's paint is changed and redrawn only when its colour differs from black.
        if (hamburg != arrowDrawable.paint.getColor()) {
            arrowDrawable.paint.setColor(hamburg);
            arrowDrawable.invalidateSelf();
        }

        // Register the toggle as a drawer listener
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);
        // The indicator position and its content description both follow the same
        // isDrawerOpen(GravityCompat.START) result, so the two agree.
        if (toggle.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            toggle.setPosition(1.0f);
        } else {
            toggle.setPosition(0.0f);
        }
        DrawerArrowDrawable indicator = toggle.arrowDrawable;
        int descriptionRes = toggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? toggle.closeDescRes : toggle.openDescRes;
        if (!toggle.warnedHomeAsUp && !toggle.delegate.isNavigationVisible()) {
            toggle.warnedHomeAsUp = true;
        }
        // Installs the arrow drawable as the toolbar's navigation icon, using the open or close
        // description chosen above.
        toggle.delegate.setUpIndicator(indicator, descriptionRes);

        navView = findViewById(R.id.nav_view);
        // The drawer's buttons sit inside the first child of the navigation header, so they are
        // looked up there rather than in the activity.
        View navListView = navView.presenter.headerLayout.getChildAt(0);

        LinearLayout server_btnClick = findViewById(R.id.server_btnClick);

        server_btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectCountry = new Intent(MainActivity.this, SelectCountryActivity.class);
                // Request code 2 sends the picked server back through onActivityResult.
                startActivityForResult(selectCountry, 2);
                AppState.logEvent(MainActivity.this, "MainActivity_Intent_SelectCountryAct");
            }
        });

        myIpButton = navListView.findViewById(R.id.nav_my_ip);
        speedTestButton = navListView.findViewById(R.id.nav_speed_test);
        shareAppButton = navListView.findViewById(R.id.nav_share_app);
        rateUsButton = navListView.findViewById(R.id.nav_rate_us);
        aboutUsButton = navListView.findViewById(R.id.nav_about_us);
        privacyPolicyButton = navListView.findViewById(R.id.nav_privacy_policy);

        myIpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer button closes the drawer before it starts its screen or intent.
                drawerLayout.closeDrawers(false);
                final Intent intent_a = new Intent(MainActivity.this, MyIPInfoActivity.class);
                startActivity(intent_a);
                AppState.logEvent(MainActivity.this, "MainActivity_Intent_MyIPInfoActivity");
            }
        });

        speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers(false);
                Intent intent_s = new Intent(MainActivity.this, SpeedTestActivity.class);
                startActivity(intent_s);
                AppState.logEvent(MainActivity.this, "MainActivity_Intent_SpeedTestActivity");
            }
        });

        shareAppButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers(false);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "I am " + getResources().getString(R.string.app_name) + " New Fast & Secure VPN With Unlimited Proxy Servers.. So What are you waiting for ? Download Now for Free: \n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                startActivity(Intent.createChooser(intent, "Share Using"));
                AppState.logEvent(MainActivity.this, "MainActivity_Intent_share_app");
            }
        });

        rateUsButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers(false);
                Activity activity = MainActivity.this;
                try {
                    // Tries the store app's market URI first. The catch below opens the web page
                    // when no app handles it.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    // No market app installed, fall back to the store web page
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                AppState.logEvent(MainActivity.this, "MainActivity_Intent_rateApp");
            }
        });

        aboutUsButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers(false);
            }
        });

        privacyPolicyButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers(false);
                // If no app can open the link, the error is swallowed and the event is logged only
                // when the start succeeds.
                try {
                    Intent privacyIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/2021/06/policy-this-page-is-used-to-inform.html"));
                    startActivity(privacyIntent);
                    AppState.logEvent(MainActivity.this, "MainActivity_Intent_privacy_policy");
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        navView.setNavigationItemSelectedListener(this);
        // This activity is passed to the task, which reports back through onIpInfoReceived or
        // onIpInfoFailed to fill the IP view.
        IpFetchTask task = new IpFetchTask(this);
        task.execute(new String[0]);

        Lifecycle lifecycle = getLifecycle();
        // The properties are built with placeholder arguments and then filled field by field. The
        // literal English strings assigned from the retry listener onward replace the string
        // resource values set just before them, so the literal strings are the ones the dialog
        // gets.
        DialogPropertiesPendulum noInternetConfig = new DialogPropertiesPendulum(null,
                null, false, null, null, null, null,
                null, null, null, false, 2047);
        noInternetConfig.cancelable = false;
        noInternetConfig.retryListener = null;
        String title = getString(R.string.default_title);
        noInternetConfig.title = title;
        String message = getString(R.string.default_message);
        noInternetConfig.message = message;
        noInternetConfig.showSettingsButton = true;
        String turnOn = getString(R.string.please_turn_on);
        noInternetConfig.turnOnHint = turnOn;
        String wifi = getString(R.string.wifi);
        noInternetConfig.wifiLabel = wifi;
        String data = getString(R.string.mobile_data);
        noInternetConfig.mobileDataLabel = data;
        String airplanetitle = getString(R.string.default_title);
        noInternetConfig.airplaneTitle = airplanetitle;
        String airplanemessage = getString(R.string.default_airplane_mode_message);
        noInternetConfig.airplaneMessage = airplanemessage;
        String turnoff = getString(R.string.please_turn_off);
        noInternetConfig.turnOffHint = turnoff;
        String airplane = getString(R.string.airplane_mode);
        noInternetConfig.airplaneLabel = airplane;
        noInternetConfig.showAirplaneMode = true;
        noInternetConfig.retryListener = new ServerLoadCallback(this);
        noInternetConfig.cancelable = false;
        noInternetConfig.title = "No Internet";
        noInternetConfig.message = "Check your Internet connection and try again";
        noInternetConfig.showSettingsButton = true;
        noInternetConfig.turnOnHint = "Please turn on";
        noInternetConfig.wifiLabel = "Wifi";
        noInternetConfig.mobileDataLabel = "Mobile data";
        noInternetConfig.airplaneTitle = "No Internet";
        noInternetConfig.airplaneMessage = "You have turned on the airplane mode.";
        noInternetConfig.turnOffHint = "Please turn off";
        noInternetConfig.airplaneLabel = "Airplane mode";
        noInternetConfig.showAirplaneMode = true;
        // The dialog is bound to this activity's lifecycle. Its retry action goes to
        // ServerLoadCallback.
        new NoInternetDialogPendulum(this, lifecycle, noInternetConfig, null);
        AppState.logEvent(MainActivity.this, "MainActivity_onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending timer tick so the loop cannot post to a destroyed activity.
        timerHandler.removeCallbacksAndMessages(null);
        // Unregister the connection state receiver
        LocalBroadcastManager registry = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiver = this.statusReceiver;
        synchronized (registry.receivers) {
            // Removing the receiver from the map drops all its records at once. The per-action
            // lists are walked backwards so remove(k) does not skip entries, and lists that end up
            // empty are taken out of the map.
            ArrayList<LocalBroadcastManager.ReceiverRecord> records = registry.receivers.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord record = records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = registry.actions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord actionRecord = actionRecords.get(k);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            if (actionRecords.size() <= 0) {
                                registry.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        AppState.logEvent(MainActivity.this, "MainActivity_onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item id opens the drawer from the start edge and consumes the event. All other
        // items go to the default handling.
        if (item.getItemId() == 16908332) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static, so ConnectDetailRunnable, posted with a delay, can see whether the screen has
        // been left in the meantime.
        isPaused = true;
        AppState.logEvent(MainActivity.this, "MainActivity_onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register the connection state receiver
        LocalBroadcastManager registry = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiver = this.statusReceiver;
        // The receiver gets only "connectionState" broadcasts. The first call adds a record to both
        // maps under the registry lock; it stays until onDestroy, so later calls add none.
        IntentFilter filter = new IntentFilter("connectionState");
        synchronized (registry.receivers) {
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
            ArrayList<LocalBroadcastManager.ReceiverRecord> records = registry.receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(receiver, records);
                records.add(record);
                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = registry.actions.get(action);
                    if (actionRecords == null) {
                        actionRecords = new ArrayList<>(1);
                        registry.actions.put(action, actionRecords);
                    }
                    actionRecords.add(record);
                }
            }
        }

        // If onCreate found no server, one may have become available since, so a random one is
        // picked here. Its cached config is cleared as in onCreate, but the icon and name are not
        // updated here.
        if (selectedServer == null && AppState.serverList != null && !AppState.serverList.isEmpty()) {
            Random random = new Random();
            int index = random.nextInt(AppState.serverList.size());
            selectedServer = AppState.serverList.get(index);
            if (selectedServer != null) {
                if (!isConnected) {
                    File configFile = new File(getCacheDir() + "/" + selectedServer.getCountryname() + ".ovpn");
                    if (configFile.exists()) {
                        configFile.delete();
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(configFile));
                        sendBroadcast(scanIntent);
                    }
                }
            }
        }

        isPaused = false;
        AppState.logEvent(MainActivity.this, "MainActivity_onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the one-second timer loop. onStop removes every pending message, so the loop
        // stops while the screen is not visible.
        timerHandler.sendEmptyMessage(100);
        AppState.logEvent(MainActivity.this, "MainActivity_onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        timerHandler.removeCallbacksAndMessages(null);
        AppState.logEvent(MainActivity.this, "MainActivity_onStop");
    }

    /**
     * Stores the device id, the captured duration and the formatted byte totals with commit, which
     * writes synchronously. For example, 1572864 bytes down and 524288 bytes up give "2.00 MB" in
     * total, "1.50 MB" down and "512.00 KB" up.
     */
    public void saveSessionStats() {
        String deviceid = Settings.Secure.getString(getContentResolver(), "android_id");
        long totalBytes = downloadBytes + uploadBytes;
        String totalData = formatBytes(totalBytes);
        String downloadData = formatBytes(downloadBytes);
        String uploadData = formatBytes(uploadBytes);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("deviceid", deviceid);
        editor.putString("total_time", totalTime);
        editor.putString("total_data_usage", totalData);
        editor.putString("UploadData", uploadData);
        editor.putString("DownloadData", downloadData);
        editor.commit();
    }

    /**
     * When not connected, it needs a network, then permission, then a server before connecting.
     * When connected, it either asks for confirmation or stops at once, depending on
     * disconnectRequested.
     */
    public final void toggleVpn() {
        if (!isConnected) {
            if (AppState.isOnline(this)) {
                Intent prepareIntent = VpnService.prepare(this);
                if (prepareIntent != null) {
                    startActivityForResult(prepareIntent, 1);
                } else if (selectedServer != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ensureConfigAndConnect(MainActivity.this);
                        }
                    });
                } else if (selectedServer == null && AppState.serverList != null && !AppState.serverList.isEmpty()) {
                    Random random = new Random();
                    int index = random.nextInt(AppState.serverList.size());
                    selectedServer = AppState.serverList.get(index);
                }
            } else {
                Toast.makeText(this, "you have no internet connection !!", Toast.LENGTH_SHORT).show();
                AppState.logEvent(MainActivity.this, "MainActivity_you_have_no_internet");
            }
        } else if (disconnectRequested) {
            final Dialog dialog = new Dialog(this, R.style.FullScreenTheme);
            deleteDialog = dialog;
            dialog.setContentView(R.layout.dialog_delete);
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.setCanceledOnTouchOutside(false);
            deleteDialog.findViewById(R.id.tv_neutral).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            deleteDialog.findViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The timer text is read before stopVpn, and vpnStartTime is reset so the next
                    // connection's timer starts from a new start time.
                    dialog.dismiss();
                    try {
                        totalTime = timerView.getText().toString();
                        AppState.vpnStartTime = 0L;
                        Toast.makeText(MainActivity.this, "VPN Disconnect Successfully", Toast.LENGTH_SHORT).show();
                        saveSessionStats();
                        stopVpn();
                        if (disconnectRequested) {
                            disconnectRequested = false;
                            // The disconnect detail screen opens 500 ms after the stop, with the
                            // captured duration.
                            new Handler().postDelayed(new DisconnectDetailRunnable(), 500L);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                }
            });
            deleteDialog.setCancelable(false);
            if (deleteDialog == null || !deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        } else if (stopVpn()) {
            Toast.makeText(this, "Disconnect Successfully", Toast.LENGTH_SHORT).show();
            AppState.logEvent(MainActivity.this, "MainActivity_Disconnect_Successfully");
        }
    }

    /**
     * Maps OpenVPN state strings onto the switch, hint, log text and animation. Null and unlisted
     * states are ignored.
     */
    public void onVpnStateChanged(String state) {
        if (state != null) {
            switch (state) {
                case "DISCONNECTED":
                    switchButton.setClickable(true);
                    switchButton.setSelected(false);
                    hintView.setText("Swipe Up to ON");
                    isConnected = false;
                    // lastState is cleared so that onCreate does not apply "DISCONNECTED" again.
                    // An empty string matches no case.
                    OpenVPNService.lastState = "";
                    logView.setText("Disconnected");
                    connectingAnimation.cancelAnimation();
                    connectingAnimation.setVisibility(View.INVISIBLE);
                    // connectionInProgress is cleared 500 ms after the disconnect rather than at
                    // once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppState.connectionInProgress = false;
                        }
                    }, 500L);
                    // The used config is deleted after a disconnect, so the next connect downloads
                    // it again.
                    if (selectedServer != null && !isConnected) {
                        File configFile = new File(getCacheDir() + "/" + selectedServer.getCountryname() + ".ovpn");
                        if (configFile.exists()) {
                            configFile.delete();
                            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(configFile));
                            sendBroadcast(scanIntent);
                        }
                    }
                    break;
                case "CONNECTED":
                    switchButton.setClickable(true);
                    switchButton.setSelected(true);
                    hintView.setText("Swipe Down to OFF");
                    isConnected = true;
                    logView.setText("Connected");
                    connectingAnimation.cancelAnimation();
                    connectingAnimation.setVisibility(View.INVISIBLE);

                    // A fresh IP lookup shows the tunnel's address, and the timer loop is
                    // restarted now that isConnected is true.
                    final IpFetchTask task = new IpFetchTask(this);
                    task.execute();
                    timerHandler.sendEmptyMessage(100);

                    // startingConnection tells a connection that connectVpn has just started apart
                    // from a "CONNECTED" applied again from lastState. Only a new connection saves
                    // the server and opens the detail screen.
                    if (startingConnection) {
                        Toast.makeText(this, "VPN connect successfully..", Toast.LENGTH_SHORT).show();
                        AppState.logEvent(MainActivity.this, "MainActivity_VPN_connect_successfully");

                        if (selectedServer != null) {
                            loadServerImage(selectedServer.getImage());
                            selectedServerName.setText(selectedServer.getCountryname());

                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                            editor.putString("DefaultServer", new Gson().toJson(selectedServer));
                            editor.commit();
                        }

                        if (startingConnection && isConnected) {
                            disconnectRequested = false;
                            // The start time goes into both AppState and preferences, so
                            // TimerCallback can restore it after the process restarts.
                            AppState.vpnStartTime = System.currentTimeMillis();

                            if (PreferenceManager.getDefaultSharedPreferences(this) != null) {
                                PreferenceManager.getDefaultSharedPreferences(this)
                                    .edit()
                                    .putLong("vpn_start_connect_time", AppState.vpnStartTime)
                                    .apply();
                            }
                            startingConnection = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppState.connectionInProgress = false;
                                }
                            }, 200L);

                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                            editor.putString("status", "Success");
                            editor.putString("country", selectedServer.getCountryname());
                            editor.commit();

                            // The connect detail screen opens 300 ms later, and
                            // ConnectDetailRunnable skips it if the screen has been paused by
                            // then.
                            new Handler().postDelayed(new ConnectDetailRunnable(),  300L);
                        }
                    }
                    break;
                case "RECONNECTING":
                    logView.setText("Reconnecting..");
                    break;
                case "AUTH":
                    logView.setText("Authenticating..");
                    break;
                case "NONETWORK":
                    logView.setText("No Network");
                    break;
                case "WAIT":
                    logView.setText("Connecting..");
                    break;
            }
        }
    }

    /**
     * Reads the whole config into a string, adding "\n" after each line, and starts the tunnel
     * with the server's name and credentials. The UI is then put into the connecting state, and
     * the switch stays unclickable until a state broadcast re-enables it. An IOException leaves
     * the UI unchanged, and selectedServer must be non-null.
     */
    public final void connectVpn() {
        try {
            File configFile = new File(getCacheDir() + "/" + selectedServer.getCountryname() + ".ovpn");
            FileInputStream fis = new FileInputStream(configFile);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            String config = "";
            String line;

            while ((line = br.readLine()) != null) {
                config = config + line + "\n";
            }

            br.readLine();
            br.close();
            OpenVpnApi.startVpn(this, config, selectedServer.getCountryname(),
                selectedServer.getUsername(), selectedServer.getPassword());
            logView.setText("Connecting...");
            isConnected = true;
            connectingAnimation.setVisibility(View.VISIBLE);
            connectingAnimation.playAnimation();
            startingConnection = true;
            AppState.connectionInProgress = true;
            switchButton.setClickable(false);
        } catch (IOException | RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * While true, ensureConfigAndConnect does not start another download.
     */
    public boolean configDownloading;

    /**
     * Returning early when not connected also ends the loop, because no new message is posted. A
     * zero vpnStartTime is restored from preferences, or set to now if nothing is stored.
     */
    public class TimerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            if (!isConnected)
                return false;
            if (AppState.vpnStartTime == 0L) {
                AppState.vpnStartTime = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getLong("vpn_start_connect_time", System.currentTimeMillis());
            }
            long elapsed = System.currentTimeMillis() - AppState.vpnStartTime;
            if (timerView != null) {
                // Formats elapsed time as hours, minutes and seconds, each with at least two
                // digits. For example, 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 -
                // 3720 = 5 seconds, shown as "01:02:05".
                timerView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(elapsed), TimeUnit.MILLISECONDS.toMinutes(elapsed) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsed)), TimeUnit.MILLISECONDS.toSeconds(elapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsed))));
            }
            timerHandler.sendEmptyMessageDelayed(100, 1000L);
            return false;
        }
    }

    public class DisconnectDetailRunnable implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(MainActivity.this, DisConnectDetailActivity.class);
            intent.putExtra("duration", totalTime);
            IPLocation location = AppState.ipLocation;
            if (location != null) {
                String ip = location.ip;
                if (ip != null && !ip.isEmpty()) {
                    intent.putExtra("Ip", ip);
                } else
                    intent.putExtra("Ip", "0.0.0.0");
            }
            startActivity(new Intent(intent));
        }
    }

    /**
     * Opens the connect detail screen only if this activity is not paused when the delayed post
     * runs.
     */
    public class ConnectDetailRunnable implements Runnable {
        @Override
        public void run() {
            if (!isPaused) {
                startActivity(new Intent(MainActivity.this, ConnectDetailActivity.class));
            }
        }
    }
}

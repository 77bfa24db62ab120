/*
 * Holds process-wide static state that background tasks write and screens read. ServerFetchTask
 * fills serverList and signals callbackHandler, IpFetchTask sets ipLocation, and the connect flow
 * keeps its timing and count fields here. Nothing synchronizes these fields; the shown tasks write
 * them from onPostExecute, on the main thread. isOnline gives a one-off connectivity check, and
 * launchNextScreen leaves for the store page.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.dorronia.freeVPNproxy.booster.api.IPLocation;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import java.util.ArrayList;

/**
 * State shared by every screen of the app: the server list, the IP location, the ad unit ids and
 * flags from the remote config, and the connection figures. All members are static.
 */
public class AppState {
    public static final String appTag = "FreeVPNproxy";
    /** SharedPreferences key, in the "SHARED_PREF" file, of the rated flag. */
    public static final String rateKey = "isRated";

    /** Filled by ServerFetchTask; it starts empty so the first fetch runs. */
    public static ArrayList<ServerModel> serverList = new ArrayList<>();
    /** Written by IpFetchTask; null until a lookup succeeds. */
    public static IPLocation ipLocation;
    /** Gets message 1 from ServerFetchTask when a fetch ends, successful or not. */
    public static Handler callbackHandler;

    /**
     * Remote flags are held as strings that start at "no", not as booleans.
     */
    public static String updateNow = "no";
    public static String playstoreLink = "https://play.google.com/store/apps/details?id=com.dorronia.freeVPNproxy";
    public static String splashAdUnitId = "";
    public static String appOpenAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String googleNativeBannerId = "";
    public static String bannerAdUnitId = "";
    public static String splashOpenAdOnline = "no";
    public static String splashOpenAdShow = "no";
    public static String splashInterShow = "no";
    public static boolean interstitialRequested;
    public static boolean splashAdShown;

    public static int screenHeight;
    public static long vpnStartTime;
    /**
     * SwitchClickListener reads this and drops taps while it is true.
     */
    public static boolean connectionInProgress;
    public static int connectCount;
    public static int connectLimit;

    /** Records an analytics event; here the event goes to the log. */
    public static void logEvent(Context context, String event) {
        Log.i(appTag, event);
    }

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why null is
        // checked before isConnected.
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The update path: sends the user to the store page and closes the calling screen.
     */
    public static void launchNextScreen(Activity activity) {
        // The store page opens first and the screen then finishes, so Back from the store does not
        // return to it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreLink)));
        activity.finish();
    }
}

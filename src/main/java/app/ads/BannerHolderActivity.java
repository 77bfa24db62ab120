/*
 * Holds a static banner AdView slot that other code can assign and read.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public class BannerHolderActivity extends Activity {
    public static AdView bannerView;

}

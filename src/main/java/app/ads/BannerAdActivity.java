/*
 * Static helper that creates a medium-rectangle banner AdView and keeps it in the shared
 * bannerView field. It adds the view to the given container and starts a load; only a successful
 * load makes the container visible.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdActivity extends Activity {
    public static AdView bannerView;
    public static void showBanner(Activity act, FrameLayout container) {
        bannerView = new AdView(act);
        bannerView.setAdUnitId(app.core.AppState.bannerAdUnitId);
        container.addView(bannerView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size and unit id are both set before loadAd below, which the SDK needs before it can
        // request an ad.
        bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bannerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility is only ever raised here, so after a failed load the container keeps
                // whatever state the caller gave it.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        bannerView.loadAd(adRequest);
    }


}

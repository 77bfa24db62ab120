/*
 * Static loader for a native banner ad. loadNativeAd builds an AdLoader for AppState's
 * nativeAdUnitId; when an ad arrives it hides the placeholder card and fills the container through
 * inflateNativeBanner. Any exception during that step is caught and printed, so the app keeps
 * running with the placeholder already hidden. Unlike the larger native layout, the text assets
 * are set without null checks and no asset view is hidden.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorronia.freeVPNproxy.R;

public class NativeAdLoader extends Activity  {

    public static void loadNativeAd(Activity activity, FrameLayout container, CardView placeholderCard) {
        // The ad unit id is read from AppState on every call.
        AdLoader.Builder builder = new AdLoader.Builder(activity, app.core.AppState.nativeAdUnitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                try {
                    // The placeholder is hidden before inflation, so it stays hidden even if
                    // inflation throws.
                    placeholderCard.setVisibility(View.INVISIBLE);
                    inflateNativeBanner(activity, nativeAd, container);
                } catch (Exception p) {
                    p.printStackTrace();
                }
            }
        });

        // Both overrides only defer to the base listener, so a failed load leaves the placeholder
        // and the container untouched.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        AdLoader adLoader = builder.build();
        // Each call builds a new loader and request and keeps neither, so repeated calls start
        // separate loads.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void inflateNativeBanner(Activity act, NativeAd nativeAd, FrameLayout frameLayout) {
        LayoutInflater inflater = act.getLayoutInflater();
        @SuppressLint({"InflateParams", "LocalSuppress"})
        View adContainerView = inflater.inflate(R.layout.ads_google_native_banner, null);

        NativeAdView adView = adContainerView.findViewById(R.id.gl_native_banner_ad_unified_view);


        adView.setIconView(adView.findViewById(R.id.gl_native_ad_icon));
        // With no icon, the image view keeps whatever the layout gives it and stays visible.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        adView.setHeadlineView(adView.findViewById(R.id.gl_native_ad_headline));
        TextView tv_body = adView.findViewById(R.id.gl_native_banner_ad_body);
        TextView tv_callToAction = adView.findViewById(R.id.gl_native_banner_ad_call_to_action);
        adView.setBodyView(tv_body);
        // The texts below are set even when null; TextView treats null text as empty.
        adView.setCallToActionView(tv_callToAction);


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Binding happens after the views are filled; the container's old children are then
        // replaced by this ad.
        adView.setNativeAd(nativeAd);

        frameLayout.removeAllViews();
        frameLayout.addView(adContainerView);

    }


}

/*
 * Native-ad listener that, when an ad arrives, hides the placeholder card and fills a fresh copy
 * of the ads_google_native layout with the ad's assets. Each asset view is registered on the
 * NativeAdView. The media view is sized to a fifth of the screen height, and missing optional
 * assets are hidden. The filled view then replaces the container's old children, so each loaded ad
 * swaps out the previous one.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorronia.freeVPNproxy.R;

public class NativeAdInflater implements NativeAd.OnNativeAdLoadedListener {
    private final FrameLayout container;
    private final CardView placeholderCard;
    private final Activity activity;

    public NativeAdInflater(CardView placeholderCard, Activity activity, FrameLayout container) {
        this.placeholderCard = placeholderCard;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        // INVISIBLE keeps the card's space in the layout, unlike GONE.
        placeholderCard.setVisibility(View.INVISIBLE);
        inflateNativeAd(activity, ad, container);
    }

    private void inflateNativeAd(final Activity act, NativeAd nativeAd, FrameLayout frameLayout) {
        LayoutInflater inflater = act.getLayoutInflater();
        // With a null parent the root's layout attributes are not applied; the view only gets
        // layout params when it is added to the container at the end.
        @SuppressLint({"InflateParams", "LocalSuppress"})
        View adContainerView = inflater.inflate(R.layout.ads_google_native, null);

        NativeAdView adView = adContainerView.findViewById(R.id.gl_native_ad_unified_view);


        adView.setIconView(adView.findViewById(R.id.gl_native_ad_icon));
        adView.setHeadlineView(adView.findViewById(R.id.gl_native_ad_headline));
        adView.setBodyView(adView.findViewById(R.id.gl_native_ad_body));
        MediaView mediaView = adView.findViewById(R.id.gl_native_ad_media_view);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Example: a screenHeight of 2000 gives a media height of 400; the int cast drops any
        // fraction.
        layoutParams.height = (int) (app.core.AppState.screenHeight / 5.0f);
        // -1 is MATCH_PARENT, so the media spans the full width of its parent.
        layoutParams.width = -1;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);

        adView.setCallToActionView(adView.findViewById(R.id.gl_native_ad_call_to_action));


        // A missing icon is GONE and gives up its space. A missing body or call to action below is
        // INVISIBLE and keeps its space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // setNativeAd comes after every asset view is registered and filled, so the ad is bound to
        // the finished view.
        adView.setNativeAd(nativeAd);

        // Clearing first leaves the container holding only the newest ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adContainerView);

    }
}

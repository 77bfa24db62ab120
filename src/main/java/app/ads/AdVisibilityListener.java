/*
 * Ad listener that swaps a placeholder for the ad once it loads, using the two layouts fixed at
 * construction. A failed load changes neither layout, so the placeholder keeps showing.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdVisibilityListener extends AdListener {
    private final FrameLayout adLayout;
    private final FrameLayout placeholderLayout;

    public AdVisibilityListener(FrameLayout adLayout, FrameLayout placeholderLayout) {
        this.adLayout = adLayout;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public void onAdLoaded() {
        adLayout.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.GONE);
    }
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {}
}

// Stand-in for the ad service behind the Mobile Ads SDK (no class of the real SDK): fills or fails loads, shows full-screen ads.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The plain ad service the stand-in SDK classes share. A load with a non-empty ad unit id fills
 * with a blank ad; an empty one fails with {@link AdRequest#ERROR_CODE_INVALID_REQUEST}. Either
 * answer is posted on the main looper, where the SDK delivers its callbacks.
 */
public final class StandInAdService {
    private StandInAdService() {
    }

    public static void load(String adUnitId, Runnable onFilled, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: empty ad unit id.", "com.google.android.gms.ads"));
            } else {
                onFilled.run();
            }
        });
    }

    /**
     * Shows a full-screen ad as a plain dialog whose close button dismisses it. The callback is
     * read when each event fires (shown, then dismissed), so one set right after show() is heard.
     * Without an activity the ad fails to show.
     */
    public static void showFullScreen(Activity activity, Supplier<FullScreenContentCallback> callback) {
        if (activity == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback.get() != null) {
                    callback.get().onAdFailedToShowFullScreenContent(
                            new AdError(0, "No activity to show the ad in.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(frame);
        dialog.setOnShowListener(d -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }
}

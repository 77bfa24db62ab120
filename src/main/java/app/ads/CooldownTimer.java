/*
 * Countdown that ends the interstitial cooldown. When it finishes it clears
 * InterstitialManager.inCooldown, so showAd may show ads again.
 */
package app.ads;

import android.os.CountDownTimer;

public class CooldownTimer extends CountDownTimer {
    public CooldownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
    }

    @Override
    public void onFinish() {
        InterstitialManager.inCooldown = false;
    }
}

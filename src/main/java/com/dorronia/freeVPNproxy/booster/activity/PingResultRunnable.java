/*
 * Shows a finished PingTask's resultValue in the ping label, the center text and the short ring.
 * TestRunnable posts it only when resultValue is not 0.0, and again on each later tick while
 * download and upload run.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.PingTask;

public class PingResultRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final PingTask ping;

    public PingResultRunnable(TestRunnable testRunnable, PingTask ping) {
        this.testRunnable = testRunnable;
        this.ping = ping;
    }

    @Override
    public void run() {
        testRunnable.pingText.setText(testRunnable.listener.format.format(ping.resultValue));
        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(ping.resultValue));
        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color1));
        // Truncation drops the fraction, so 45.9 sets the ring to 45.
        testRunnable.listener.activity.shortProgressBar.setProgress(Integer.parseInt(String.valueOf((int) ping.resultValue)));
    }
}

/*
 * Mirrors a PingTask's in-progress value into the ping label and the center text, and sets the
 * short ring. TestRunnable posts it on the UI thread on each tick until the ping task finishes.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.PingTask;

public class PingProgressRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final PingTask ping;

    public PingProgressRunnable(TestRunnable testRunnable, PingTask ping) {
        this.testRunnable = testRunnable;
        this.ping = ping;
    }

    @Override
    public void run() {
        testRunnable.pingText.setText(testRunnable.listener.format.format(ping.progressValue));
        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(ping.progressValue));
        // color1 marks the ping phase, while download uses color2 and upload color3, so the center
        // text's color tells which figure it holds.
        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color1));
        testRunnable.listener.activity.shortProgressBar.setProgress(Integer.parseInt(String.valueOf((int) ping.progressValue)));
    }
}

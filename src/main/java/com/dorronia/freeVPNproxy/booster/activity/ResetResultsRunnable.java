/*
 * Zeroes the three result labels, the center text and all three rings. TestRunnable posts it once
 * per run, after choosing a server and before starting any task, so it is queued ahead of every
 * progress update of that run and no figure from an earlier run lingers.
 */
package com.dorronia.freeVPNproxy.booster.activity;

public class ResetResultsRunnable implements Runnable {
    private final TestRunnable testRunnable;

    public ResetResultsRunnable(TestRunnable testRunnable) {
        this.testRunnable = testRunnable;
    }

    @Override
    public void run() {
        testRunnable.pingText.setText("0 ");
        testRunnable.downloadText.setText("0 ");
        testRunnable.uploadText.setText("0 ");

        testRunnable.listener.activity.centerText.setText("0");
        testRunnable.listener.activity.shortProgressBar.setProgress(0);
        testRunnable.listener.activity.midProgressBar.setProgress(0);
        testRunnable.listener.activity.bigProgressBar.setProgress(0);
    }
}

/*
 * Copies a running download's progressValue into the download label, the middle ring and the
 * center text. TestRunnable posts one instance per polling tick through runOnUiThread, so these
 * view calls run on the UI thread.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.DownloadTask;

public class DownloadProgressRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final DownloadTask download;

    public DownloadProgressRunnable(TestRunnable testRunnable, DownloadTask download) {
        this.testRunnable = testRunnable;
        this.download = download;
    }

    @Override
    public void run() {
        testRunnable.downloadText.setText(testRunnable.listener.format.format(download.progressValue));
        // The cast truncates, so 12.87 gives ring progress 12; the String round trip hands back
        // the same int.
        testRunnable.listener.activity.midProgressBar.setProgress(Integer.parseInt(String.valueOf((int) download.progressValue)));

        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color2));

        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(download.progressValue));
    }
}

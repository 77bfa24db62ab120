/*
 * Shows the final download figure from getResultValue in the download label, the center text and
 * the middle ring. TestRunnable posts it only after the task reports finished with a nonzero
 * result, and posts it again on each later tick while upload runs.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.DownloadTask;

public class DownloadResultRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final DownloadTask download;

    public DownloadResultRunnable(TestRunnable testRunnable, DownloadTask download) {
        this.testRunnable = testRunnable;
        this.download = download;
    }

    @Override
    public void run() {
        // The shared DecimalFormat "#.##" prints at most two decimals, so 23.456 shows as 23.46.
        testRunnable.downloadText.setText(testRunnable.listener.format.format(download.getResultValue()));

        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(download.getResultValue()));
        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color2));

        testRunnable.listener.activity.midProgressBar.setProgress(Integer.parseInt(String.valueOf((int) download.getResultValue())));
    }
}

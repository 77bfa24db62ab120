/*
 * Shows a finished upload's getResultValue in the upload label, the center text and the big ring.
 * TestRunnable posts it only for a nonzero result, once, on the final pass of its loop, just
 * before ShowResultsRunnable reads the label.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.UploadTask;

public class UploadResultRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final UploadTask upload;

    public UploadResultRunnable(TestRunnable testRunnable, UploadTask upload) {
        this.testRunnable = testRunnable;
        this.upload = upload;
    }

    @Override
    public void run() {
        // Format "#.##" drops trailing zeros, so 15.50 appears as 15.5, and that text is what the
        // result dialog shows and parses.
        testRunnable.uploadText.setText(testRunnable.listener.format.format(upload.getResultValue()));

        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color3));
        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(upload.getResultValue()));
        testRunnable.listener.activity.bigProgressBar.setProgress(Integer.parseInt(String.valueOf((int) upload.getResultValue())));
    }
}

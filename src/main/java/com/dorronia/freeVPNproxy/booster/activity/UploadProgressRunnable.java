/*
 * Copies a running upload's getProgressValue into the upload label, the center text and the big
 * ring. TestRunnable posts one per tick once download has finished, until upload reports finished.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import com.dorronia.freeVPNproxy.R;

import speedtest.UploadTask;

public class UploadProgressRunnable implements Runnable {
    private final TestRunnable testRunnable;
    private final UploadTask upload;

    public UploadProgressRunnable(TestRunnable testRunnable, UploadTask upload) {
        this.testRunnable = testRunnable;
        this.upload = upload;
    }

    @Override
    public void run() {
        testRunnable.uploadText.setText(testRunnable.listener.format.format(upload.getProgressValue()));
        testRunnable.listener.activity.centerText.setTextColor(testRunnable.listener.activity.getResources().getColor(R.color.color3));

        testRunnable.listener.activity.centerText.setText(testRunnable.listener.format.format(upload.getProgressValue()));
        // Truncated to an int, so 7.99 shows as ring progress 7.
        testRunnable.listener.activity.bigProgressBar.setProgress(Integer.parseInt(String.valueOf((int) upload.getProgressValue())));
    }
}

/*
 * Handles a run that never received a host list. TestRunnable posts it after about 60 seconds of
 * waiting. It restores the start button, hides the loading animation and shows a long snackbar
 * over the parent layout asking the user to retry.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarErrorRunnable implements Runnable {
    private final TestRunnable testRunnable;

    public SnackbarErrorRunnable(TestRunnable testRunnable) {
        this.testRunnable = testRunnable;
    }

    @Override
    public void run() {
        testRunnable.listener.layout.setEnabled(true);
        testRunnable.listener.layout.setSelected(false);
        testRunnable.listener.activity.loadingView.cancelAnimation();
        testRunnable.listener.activity.loadingView.setVisibility(View.INVISIBLE);
        Snackbar snackbar = Snackbar.make(testRunnable.listener.activity.parentLayout, "Check Internet connection and try Again", Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}

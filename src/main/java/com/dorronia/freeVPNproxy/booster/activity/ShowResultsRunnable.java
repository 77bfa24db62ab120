/*
 * Ends a test run on the UI thread. It restores the start button and stops the loading animation.
 * It then builds a full-screen dialog from the download and upload label texts with a Mbps suffix,
 * and shows a toast that grades the download figure. TestRunnable posts it once, after all three
 * tasks have finished. The figures come from the labels, not from the tasks, so a task whose
 * result was 0 shows its last progress value instead.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronia.freeVPNproxy.R;

import app.listeners.SpeedTestCloseListener;

public class ShowResultsRunnable implements Runnable {
    private final TestRunnable testRunnable;

    public ShowResultsRunnable(TestRunnable testRunnable) {
        this.testRunnable = testRunnable;
    }

    @Override
    public void run() {
        // Undoes what StartClickListener did at the start of the run, so the button accepts a new
        // tap.
        testRunnable.listener.layout.setEnabled(true);
        testRunnable.listener.layout.setSelected(false);
        testRunnable.listener.activity.loadingView.cancelAnimation();
        testRunnable.listener.activity.loadingView.setVisibility(View.INVISIBLE);

        SpeedTestActivity activity = testRunnable.listener.activity;
        String download = testRunnable.downloadText.getText().toString();
        String upload = testRunnable.uploadText.getText().toString();
        // Only one result dialog is kept: one still open from an earlier run is closed before the
        // field is replaced.
        if (activity.resultDialog != null && activity.resultDialog.isShowing()) {
            activity.resultDialog.dismiss();
        }
        activity.resultDialog = new Dialog(activity, R.style.FullScreenTheme);
        activity.resultDialog.setContentView(R.layout.dialog_internet_speed_test);
        activity.resultDialog.setCancelable(true);
        activity.resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        activity.resultDialog.setCanceledOnTouchOutside(false);

        TextView tv_download = activity.resultDialog.findViewById(R.id.tv_download);
        TextView tv_upload = activity.resultDialog.findViewById(R.id.tv_upload);

        tv_download.setText(download + " Mbps");
        tv_upload.setText(upload + " Mbps");
        LinearLayout btn_yes = activity.resultDialog.findViewById(R.id.btn_yes1);
        btn_yes.setOnClickListener(new SpeedTestCloseListener(activity));
        // While the activity is paused, the dialog is built and stored but not shown.
        if (activity.resultDialog != null && !activity.resultDialog.isShowing()) {
            if (!activity.paused) {
                activity.resultDialog.show();
            }
        }

        try {
            // Parsing the label text can throw NumberFormatException, for example on a comma
            // decimal separator from the default locale. That only skips the toast and leaves the
            // dialog as it is.
            float downSpeed = Float.valueOf(testRunnable.downloadText.getText().toString());
            // The bounds overlap and the first match wins: 2 gives Too Slow, 8 gives Slow, 20
            // gives Fast and 20.01 gives Very Fast. A negative value falls through to the final
            // else.
            if (downSpeed <= 2 && downSpeed >= 0) {
                Toast.makeText(testRunnable.listener.activity, "Your Internet Connection is Too Slow.", Toast.LENGTH_SHORT).show();
            } else if (downSpeed >= 2 && downSpeed <= 8) {
                Toast.makeText(testRunnable.listener.activity, "Your Internet Connection is Slow.", Toast.LENGTH_SHORT).show();
            } else if (downSpeed >= 8 && downSpeed <= 20) {
                Toast.makeText(testRunnable.listener.activity, "Your Internet Connection is Fast.", Toast.LENGTH_SHORT).show();
            } else if (downSpeed >= 20) {
                Toast.makeText(testRunnable.listener.activity, "Your Internet Connection is Very Fast.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(testRunnable.listener.activity, "Testing Complete", Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        }
    }
}

/*
 * Checks the feedback box before closing; text made only of whitespace counts as empty because of
 * trim.
 */
package util;

import android.view.View;

/**
 * "Submit" under the feedback box. An empty box shows the error text; otherwise the rated flag is
 * stored and the dialog closes.
 */
public class RateSubmitListener implements View.OnClickListener {
    public final RateDialogHelper helper;

    public RateSubmitListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // The typed text is neither sent nor stored here; only the rated flag is saved.
        if (helper.feedbackInput.getText().toString().trim().isEmpty()) {
            helper.errorText.setVisibility(View.VISIBLE);
            return;
        }
        helper.saveRated();
        helper.dialog.dismiss();
    }
}

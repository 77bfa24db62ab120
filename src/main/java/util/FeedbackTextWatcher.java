/*
 * Attached to the feedback box. Only afterTextChanged acts: it hides errorText once the text is
 * non-empty and never shows it again, which is left to RateSubmitListener.
 */
package util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Hides the feedback error text as soon as something is typed. */
public class FeedbackTextWatcher implements TextWatcher {
    public final RateDialogHelper helper;

    public FeedbackTextWatcher(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box leaves the error hidden.
        if (s.length() > 0) {
            helper.errorText.setVisibility(View.GONE);
        }
    }
}

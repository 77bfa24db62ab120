// Stand-in for material's Snackbar (AAR only; not the real library).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Shows its text as a long Toast. */
public class Snackbar {
    public static final int LENGTH_LONG = 0;

    private final Context context;
    private final CharSequence text;

    private Snackbar(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    /** The duration is not looked at: LENGTH_LONG is the only one the app uses. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        // Material throws when the view has no suitable parent; this never checks.
        return new Snackbar(view.getContext(), text);
    }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}

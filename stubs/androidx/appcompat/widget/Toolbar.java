// Stand-in for appcompat's Toolbar (AAR only; not the real library).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A horizontal bar whose first child, once an icon is set, is the navigation button.
 */
public class Toolbar extends LinearLayout {
    /** Icon of the collapse button; MainActivity tints it through reflection. */
    private Drawable mCollapseIcon = new ColorDrawable(Color.BLACK);
    private ImageButton navButton;
    private View.OnClickListener navListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Shows the icon on the navigation button, adding the button on first use. */
    public void setNavigationIcon(Drawable icon) {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            // The action bar's home button.
            navButton.setId(android.R.id.home);
            navButton.setBackground(null);
            navButton.setOnClickListener(navListener);
            addView(navButton, 0, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT));
        }
        // A null icon leaves an empty button here, whereas appcompat's Toolbar removes the
        // navigation button.
        navButton.setImageDrawable(icon);
    }

    public void setNavigationContentDescription(int resId) {
        // Before any icon the description is dropped; appcompat's Toolbar creates the navigation
        // button to hold a non-empty one.
        if (navButton != null) {
            navButton.setContentDescription(getContext().getText(resId));
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navListener = listener;
        if (navButton != null) {
            navButton.setOnClickListener(listener);
        }
    }
}

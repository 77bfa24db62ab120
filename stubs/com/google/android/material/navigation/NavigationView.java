// Stand-in for material's NavigationView (AAR only; not the real library).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The drawer panel. There is no menu: the views declared inside it in the layout become its
 * header, held in {@code y.t} (so {@code y.t.getChildAt(0)} is the first header view).
 */
public class NavigationView extends FrameLayout {
    /** The menu presenter (the library's presenter), holding the header layout. */
    public final Presenter y;
    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        y = new Presenter(context);
    }

    /** Moves the views declared in the layout into the header layout. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            y.t.addView(child);
        }
        addView(y.t, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** setNavigationItemSelectedListener; kept, never called: the header has no menu items. */
    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** OnNavigationItemSelectedListener. */
    public interface a_2 {
    }

    /** NavigationMenuPresenter; {@code t} is its headerLayout. */
    public static class Presenter {
        public final LinearLayout t;

        Presenter(Context context) {
            t = new LinearLayout(context);
            t.setOrientation(LinearLayout.VERTICAL);
        }
    }
}

// Stand-in for material's NavigationView (AAR only; not the real library).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The drawer panel. There is no menu: the views declared inside it in the layout become its
 * header, held in {@code presenter.headerLayout} (so {@code presenter.headerLayout.getChildAt(0)} is the first header view).
 */
public class NavigationView extends FrameLayout {
    /** The menu presenter, holding the header layout. */
    public final NavigationMenuPresenter presenter;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new NavigationMenuPresenter(context);
    }

    /** Moves the views declared in the layout into the header layout. */
    @Override
    protected void onFinishInflate() {
        // The library keeps views declared in the layout as its own children and takes header
        // views from app:headerLayout or inflateHeaderView instead.
        super.onFinishInflate();
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            presenter.headerLayout.addView(child);
        }
        addView(presenter.headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** setNavigationItemSelectedListener; kept, never called: the header has no menu items. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
    }

    public static class NavigationMenuPresenter {
        public final LinearLayout headerLayout;

        NavigationMenuPresenter(Context context) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }
}

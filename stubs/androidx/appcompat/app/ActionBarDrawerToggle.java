// Stand-in for appcompat's ActionBarDrawerToggle (AAR only; not the real library).
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Ties the drawer to the toolbar's navigation icon. MainActivity registers it as a drawer
 * listener and syncs it itself; opening and closing turn the icon.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The icon. */
    public final DrawerArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public final int openDescRes;
    public final int closeDescRes;
    public boolean warnedHomeAsUp;
    /** Puts the icon on the toolbar. */
    public final Delegate delegate;

    /**
     * This constructor sets no click listener on the toolbar, unlike appcompat's
     * ActionBarDrawerToggle, which makes the navigation button open and close the drawer.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDescRes, int closeDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        this.delegate = new Delegate(toolbar);
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        this.arrowDrawable = new DrawerArrowDrawable(size);
    }

    /** Turns the icon: 0 = drawer closed, 1 = drawer open. */
    public void setPosition(float position) {
        arrowDrawable.progress = position;
        arrowDrawable.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        delegate.toolbar.setNavigationContentDescription(closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        delegate.toolbar.setNavigationContentDescription(openDescRes);
    }

    /** Shows the indicator as the toolbar's navigation icon. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setUpIndicator(Drawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}

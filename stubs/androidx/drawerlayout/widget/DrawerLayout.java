// Stand-in for androidx.drawerlayout's DrawerLayout (AAR only; not the real library).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The first child is the content, the second child is the drawer. The drawer is gone while
 * closed and visible while open; opening and closing tell the listeners in {@link #K}.
 * The gravity arguments are not looked at: there is one drawer.
 */
public class DrawerLayout extends FrameLayout {
    /** The drawer listeners (the library's mListeners); null until the first one is added. */
    public List<DrawerListener> K;
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    /** isDrawerOpen(gravity). */
    public boolean m(int gravity) {
        return open;
    }

    /** openDrawer(gravity). */
    public void r(int gravity) {
        if (open) {
            return;
        }
        open = true;
        View drawer = drawer();
        drawer.setVisibility(VISIBLE);
        if (K != null) {
            for (DrawerListener listener : K) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** closeDrawers(peekingOnly); the app only calls it with false, which closes the drawer. */
    public void c(boolean peekingOnly) {
        if (!open) {
            return;
        }
        open = false;
        View drawer = drawer();
        drawer.setVisibility(GONE);
        if (K != null) {
            for (DrawerListener listener : K) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View drawer() {
        return getChildAt(1);
    }

    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}

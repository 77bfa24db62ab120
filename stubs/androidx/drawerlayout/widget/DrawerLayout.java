// Stand-in for androidx.drawerlayout's DrawerLayout (AAR only; not the real library).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The first child is the content, the second child is the drawer. The drawer is gone while
 * closed and visible while open; opening and closing tell the listeners in {@link #mListeners}.
 * The gravity arguments are not looked at: there is one drawer.
 */
public class DrawerLayout extends FrameLayout {
    /** The drawer listeners; null until the first one is added. */
    public List<DrawerListener> mListeners;
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return open;
    }

    public void openDrawer(int gravity) {
        if (open) {
            return;
        }
        open = true;
        View drawer = drawer();
        drawer.setVisibility(VISIBLE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
                // Listeners hear at once here; androidx DrawerLayout calls onDrawerOpened only
                // after the slide animation settles.
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** The app only calls it with false, which closes the drawer. */
    public void closeDrawers(boolean peekingOnly) {
        if (!open) {
            return;
        }
        open = false;
        View drawer = drawer();
        drawer.setVisibility(GONE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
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

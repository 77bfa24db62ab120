// Stand-in for the Mobile Ads SDK's view-tree-observer holder (not the real SDK).
package views;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly and gives its live ViewTreeObserver, or null once the view or observer is gone.
 */
public class ViewTreeObserverHolder {
    private final WeakReference<View> viewRef;

    public ViewTreeObserverHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewTreeObserver getViewTreeObserver() {
        View view = this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}

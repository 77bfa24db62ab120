/*
 * Forwards scroll-change events from a view's tree observer to a listener held only weakly, so
 * this wrapper does not keep that listener reachable; after the listener has been collected, the
 * next event unregisters the wrapper.
 */
package app.ads.di;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import views.ViewTreeObserverHolder;

public final class WeakScrollListener extends ViewTreeObserverHolder implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onScrollChangedListener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.listenerRef.get();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
            return;
        }
        // The listener was collected, so unregister this wrapper.
        ViewTreeObserver observer = getViewTreeObserver();
        // If no observer is available, the wrapper stays registered and repeats this check on each
        // later event.
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }
}

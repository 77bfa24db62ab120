// Stand-in for androidx.recyclerview's LinearLayoutManager (AAR only; not the real library).
package androidx.recyclerview.widget;

import android.content.Context;

/** Only a token for RecyclerView.setLayoutManager: the stand-in list is always vertical. */
public class LinearLayoutManager {
    /**
     * Orientation and reverseLayout are ignored, unlike in the androidx class.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}

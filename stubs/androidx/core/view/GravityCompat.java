// Stand-in for androidx.core's GravityCompat (AAR only; not the real library).
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}

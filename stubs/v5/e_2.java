// Stand-in for the Crashlytics common-utils class whose f() finds a resource id by name (not the real SDK).
package v5;

import android.content.Context;

public class e_2 {
    /** Returns the id of resource {@code name} of {@code type} in the app's package, or 0 if there is none. */
    public static int f(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

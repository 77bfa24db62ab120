// Stand-in for the Crashlytics CommonUtils class (not the real SDK).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

public class CommonUtils {
    /** Returns the id of resource {@code name} of {@code type} in the app's package, or 0 if there is none. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

// Stand-in for Firebase's FirebaseApp, under the obfuscated member names the code calls.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** componentRuntime: the components the app hands out. */
    public final ComponentRuntime d;

    private FirebaseApp(Context context) {
        this.d = new ComponentRuntime(context);
    }

    /** initializeApp(Context): sets up the default app (the app calls it once per process). */
    public static FirebaseApp e(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    /** getInstance(). */
    public static FirebaseApp b() {
        return defaultApp;
    }

    /** checkNotDeleted(): an app is never deleted here. */
    public void a() {
    }
}

// Stand-in for Firebase's FirebaseApp.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The components the app hands out. */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** initializeApp(Context): sets up the default app (the app calls it once per process). */
    public static FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        // Returns null before initializeApp, where Firebase throws IllegalStateException instead.
        return defaultApp;
    }

    /** checkNotDeleted(): an app is never deleted here. */
    public void checkNotDeleted() {
    }
}

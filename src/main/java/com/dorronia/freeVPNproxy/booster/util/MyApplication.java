/*
 * Stores itself in a static field at startup, so code without a Context can reach resources.
 */
package com.dorronia.freeVPNproxy.booster.util;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

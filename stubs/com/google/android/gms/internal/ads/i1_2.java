// Stand-in for the ad SDK's DI wiring: a value.
package com.google.android.gms.internal.ads;

import app.ads.di.AppSettings;
import app.ads.di.ErrorReporter;
import app.ads.di.SessionTracker;

public class i1_2 {
    public i1_2(ErrorReporter errorReporter, AppSettings appSettings, SessionTracker sessionTracker) {
    }
}

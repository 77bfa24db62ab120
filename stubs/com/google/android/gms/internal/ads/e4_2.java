// Stand-in for the ad SDK's DI wiring: a type.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.ads.di.c41;
import app.ads.di.t50;
import app.ads.di.zh0;

public class e4_2 {
    public Object v;
    public Object u;
    public Object w;
    public Object t;

    public zh0 m(j7_2 j7_2) {
        return null;
    }

    public static Object o(Context context, t50 t50, c41 c41, Object value) {
        return null;
    }
}

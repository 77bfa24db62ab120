// Stand-in for the ad SDK's DI wiring: the set an i7_2 builds.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

public class j7_2<T> extends LinkedHashSet<T> {
    public static int u;
}

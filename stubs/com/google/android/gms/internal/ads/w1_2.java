// Stand-in for the ad SDK's DI wiring: a value.
package com.google.android.gms.internal.ads;

public class w1_2 {
    public w1_2(int n) {
    }
}

// Stand-in for an obfuscated Mobile Ads SDK parcelable value (not the real SDK).
package com.google.android.gms.internal.ads;

/**
 * Fields 1 to 7 of the parcel, in id order; e is field 5.
 */
public final class m5_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final String e;
    public final int f;
    public final int g;

    public m5_2(int a, int b, int c, int d, String e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

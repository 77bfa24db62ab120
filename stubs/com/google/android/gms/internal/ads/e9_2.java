// Stand-in for an obfuscated Mobile Ads SDK assertion helper (not the real SDK).
package com.google.android.gms.internal.ads;

public final class e9_2 {
    /**
     * Throws IllegalStateException when the value is null.
     */
    public static void o(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }
}

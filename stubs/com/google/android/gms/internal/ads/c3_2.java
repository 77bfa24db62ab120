// Stand-in for the ad SDK's DI wiring: a type named only.
package com.google.android.gms.internal.ads;

public interface c3_2 {
}

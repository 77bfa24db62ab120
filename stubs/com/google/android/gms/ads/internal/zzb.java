// Stand-in for an internal Mobile Ads SDK type named by the ad SDK's DI wiring, not the real SDK.
package com.google.android.gms.ads.internal;

public class zzb {
}

// Stand-in for the Mobile Ads SDK's NetworkExtras marker interface, not the real SDK.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}

// Stand-in for the Mobile Ads SDK's MediationAdapter interface, not the real SDK.
package com.google.android.gms.ads.mediation;

/**
 * Declares none of the SDK's lifecycle methods.
 */
public interface MediationAdapter {
}

// Stand-in for the Mobile Ads SDK's CustomEvent interface, not the real SDK.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Declares none of the SDK's lifecycle methods.
 */
public interface CustomEvent {
}

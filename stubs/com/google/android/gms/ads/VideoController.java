// Stand-in for the Mobile Ads SDK's VideoController (a type the ad SDK's internal wiring names), not the real SDK.
package com.google.android.gms.ads;

/**
 * Empty, unlike the SDK's class with its playback methods.
 */
public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}

// Stand-in for the Crashlytics Unity-version provider interface that ResourceUnityVersionProvider implements (not the real SDK).
package com.google.firebase.crashlytics.internal.unity;

/**
 * Declares no getUnityVersion.
 */
public interface UnityVersionProvider {
}

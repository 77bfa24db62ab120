/*
 * Looks up the string resource named com.google.firebase.crashlytics.unity_version by name and
 * caches its value in static fields that every instance shares. Until the resource is found, it
 * returns null and repeats the lookup on each call. After that, it returns the cached value
 * without touching resources.
 */
package com.google.firebase.crashlytics.internal.unity;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class ResourceUnityVersionProvider implements UnityVersionProvider {
    public final Context context;
    public static String unityVersion;
    public static boolean isUnityVersionSet;

    public ResourceUnityVersionProvider(Context context) {
        this.context = context;
    }

    public String getUnityVersion() {
        // The cache fields are static and shared by every instance, so lock on the class.
        // isUnityVersionSet is set only once the resource is found, so a miss is looked up again
        // on the next call.
        synchronized (ResourceUnityVersionProvider.class) {
            if (isUnityVersionSet) {
                return unityVersion;
            }

            // An id of 0 means the app has no resource with this name.
            int unityVersionResId = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
            if (unityVersionResId != 0) {
                unityVersion = context.getResources().getString(unityVersionResId);
                isUnityVersionSet = true;
            }

            return unityVersion;
        }
    }
}

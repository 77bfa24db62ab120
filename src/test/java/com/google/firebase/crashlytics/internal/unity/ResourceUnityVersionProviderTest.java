/*
 * Checks the caching in ResourceUnityVersionProvider, whose result lives in static fields shared
 * by every instance. A lookup that finds no version string is not remembered, so a later provider
 * on another context looks again. Once a version is found, it is returned even through a context
 * whose resources lack it.
 */
package com.google.firebase.crashlytics.internal.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUnityVersionProviderTest {
    @Test
    public void missIsLookedUpAgainAndHitIsCached() {
        // The cache is static and outlives tests, so it is cleared first; otherwise an earlier
        // result would decide both assertions.
        ResourceUnityVersionProvider.isUnityVersionSet = false;
        ResourceUnityVersionProvider.unityVersion = null;
        Context app = RuntimeEnvironment.getApplication();
        // The app has no unity_version string.
        assertNull(new ResourceUnityVersionProvider(app).getUnityVersion());

        Resources real = app.getResources();
        final Resources unity = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // Only the name and type the provider asks for get id 1; every other lookup gets
                // 0, which Resources uses for not found.
                return name.equals("com.google.firebase.crashlytics.unity_version") && type.equals("string") ? 1 : 0;
            }

            @Override
            public String getString(int id) {
                // Every id yields the version, but only id 1 is ever handed out above.
                return "2022.3";
            }
        };
        // Only getResources differs from the app, so the provider reads the fake table through
        // this context.
        Context withUnity = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return unity;
            }
        };
        assertEquals("2022.3", new ResourceUnityVersionProvider(withUnity).getUnityVersion());
        // The hit is cached for every instance, so the app context no longer misses.
        assertEquals("2022.3", new ResourceUnityVersionProvider(app).getUnityVersion());
    }
}

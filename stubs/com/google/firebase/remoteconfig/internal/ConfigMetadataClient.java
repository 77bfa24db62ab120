// Stand-in for Firebase's ConfigMetadataClient, under the obfuscated field name the code reads.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    /** The preferences that hold the settings. */
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}

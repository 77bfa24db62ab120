// Stand-in for Firebase's ConfigMetadataClient.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    /** The preferences that hold the settings. */
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }
}

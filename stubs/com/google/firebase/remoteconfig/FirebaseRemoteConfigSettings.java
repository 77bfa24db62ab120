// Stand-in for Firebase's FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    /** Builder.build(); the second parameter is the synthetic accessor's marker, always null. */
    public FirebaseRemoteConfigSettings(Builder builder, Object marker) {
        // No fetch timeout is kept, unlike Firebase's settings.
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        public long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}

// Stand-in for Firebase's RemoteConfigComponent.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.defaultConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}

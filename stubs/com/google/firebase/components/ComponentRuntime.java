// Stand-in for Firebase's ComponentRuntime.
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class ComponentRuntime {
    private final RemoteConfigComponent remoteConfigComponent;

    public ComponentRuntime(Context context) {
        this.remoteConfigComponent = new RemoteConfigComponent(context);
    }

    /** get(Class): the one component here is the remote-config component. */
    public <T> T get(Class<T> type) {
        // Other types throw ClassCastException here, unlike Firebase's null.
        return type.cast(remoteConfigComponent);
    }
}

// Stand-in for Firebase's ComponentRuntime, under the obfuscated member name the code calls.
package com.google.firebase.components;

import android.content.Context;

import t6.k_2;

public class ComponentRuntime {
    private final k_2 remoteConfigComponent;

    public ComponentRuntime(Context context) {
        this.remoteConfigComponent = new k_2(context);
    }

    /** get(Class): the one component here is the remote-config component. */
    public <T> T a(Class<T> type) {
        return type.cast(remoteConfigComponent);
    }
}

// Stand-in for the SuccessContinuation in Firebase's fetchAndActivate() (unused -> activate()).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.function.Function;

public class ActivateContinuation implements Function<Object, Task<Boolean>> {
    private final FirebaseRemoteConfig config;

    /** which picks the lambda of a merged lambda class; 0, activate, is the only one used. */
    public ActivateContinuation(FirebaseRemoteConfig config, int which) {
        // which is not stored, so every value activates.
        this.config = config;
    }

    @Override
    public Task<Boolean> apply(Object unused) {
        return config.activate();
    }
}

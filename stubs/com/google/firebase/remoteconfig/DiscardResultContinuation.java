// Stand-in for the SuccessContinuation in Firebase's FirebaseRemoteConfig.fetch() (unused -> Tasks.forResult(null)).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Function;

public final class DiscardResultContinuation implements Function<Object, Task<Void>> {
    public static final DiscardResultContinuation INSTANCE = new DiscardResultContinuation();

    @Override
    public Task<Void> apply(Object unused) {
        return Tasks.forResult(null);
    }
}

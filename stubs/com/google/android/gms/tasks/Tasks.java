// Stand-in for Play services' Tasks (com.google.android.gms.tasks.Tasks).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** call(Executor, Callable): runs the callable on the executor. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        // Unlike Play services, a null callable isn't rejected here but fails later on the
        // executor.
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.complete(null, exception);
        return task;
    }
}

// Stand-in for Play services' Task (com.google.android.gms.tasks.Task).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * A result that arrives later: a value on success or an exception on failure.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    void complete(T result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable r : waiting) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(r);
                return;
            }
        }
        r.run();
    }

    /** continueWithTask(Executor, Continuation): completes as the task the continuation returns. */
    public <R> Task<R> continueWithTask(Executor executor, Function<Task<T>, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            Task<R> inner;
            try {
                inner = continuation.apply(this);
            } catch (RuntimeException e) {
                next.complete(null, e);
                return;
            }
            // A null returned task throws here and leaves next pending; Play services instead
            // fails next with a NullPointerException.
            inner.whenComplete(() -> next.complete(inner.result, inner.exception));
        }));
        return next;
    }

    /** onSuccessTask(SuccessContinuation); here it runs on the thread that completes this task. */
    public <R> Task<R> onSuccessTask(Function<? super T, Task<R>> continuation) {
        // Play services runs this continuation on the main thread instead.
        return onSuccessTask(Runnable::run, continuation);
    }

    /** onSuccessTask(Executor, SuccessContinuation): a failure passes on without the continuation. */
    public <R> Task<R> onSuccessTask(Executor executor, Function<? super T, Task<R>> continuation) {
        return continueWithTask(executor, task -> task.exception == null
                ? continuation.apply(task.result) : Tasks.forException(task.exception));
    }

    /** addOnCompleteListener(Activity, OnCompleteListener): the listener runs on the main thread. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // The listener is never removed here; Play services drops it when the activity stops.
        whenComplete(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }
}

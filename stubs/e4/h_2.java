// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), under the obfuscated names the code calls.
package e4;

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
public class h_2<T> {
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
    public <R> h_2<R> g(Executor executor, Function<h_2<T>, h_2<R>> continuation) {
        h_2<R> next = new h_2<>();
        whenComplete(() -> executor.execute(() -> {
            h_2<R> inner;
            try {
                inner = continuation.apply(this);
            } catch (RuntimeException e) {
                next.complete(null, e);
                return;
            }
            inner.whenComplete(() -> next.complete(inner.result, inner.exception));
        }));
        return next;
    }

    /** onSuccessTask(SuccessContinuation); here it runs on the thread that completes this task. */
    public <R> h_2<R> m(Function<? super T, h_2<R>> continuation) {
        return n(Runnable::run, continuation);
    }

    /** onSuccessTask(Executor, SuccessContinuation): a failure passes on without the continuation. */
    public <R> h_2<R> n(Executor executor, Function<? super T, h_2<R>> continuation) {
        return g(executor, task -> task.exception == null
                ? continuation.apply(task.result) : k_2.forException(task.exception));
    }

    /** addOnCompleteListener(Activity, OnCompleteListener): the listener runs on the main thread. */
    public h_2<T> b(Activity activity, c_2<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.a(this)));
        return this;
    }

    /** isSuccessful(). */
    public synchronized boolean l() {
        return complete && exception == null;
    }
}

// Stand-in for Play services' Tasks (com.google.android.gms.tasks.Tasks), under the obfuscated name the code calls.
package e4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {
    private k_2() {
    }

    /** call(Executor, Callable): runs the callable on the executor. */
    public static <T> h_2<T> b(Executor executor, Callable<T> callable) {
        h_2<T> task = new h_2<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public static <T> h_2<T> forResult(T result) {
        h_2<T> task = new h_2<>();
        task.complete(result, null);
        return task;
    }

    public static <T> h_2<T> forException(Exception exception) {
        h_2<T> task = new h_2<>();
        task.complete(null, exception);
        return task;
    }
}

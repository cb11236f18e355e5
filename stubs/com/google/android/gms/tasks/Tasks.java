// Stand-in for Play services Tasks, which no registry here serves: finished tasks, and a
// callable run on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        s.setResult(result);
        return s.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        s.setException(e);
        return s.getTask();
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        executor.execute(() -> {
            try { s.setResult(callable.call()); } catch (Exception e) { s.setException(e); }
        });
        return s.getTask();
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        while (!task.isComplete()) Thread.sleep(5);
        if (task.getException() != null) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}

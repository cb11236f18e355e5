// Stand-in for Play services Tasks, which no registry here serves: a result that one
// TaskCompletionSource completes once; listeners run when it completes (at once if it has).
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    synchronized boolean finish(T value, Exception error, boolean cancel) {
        if (complete) return false;
        complete = true;
        result = value;
        exception = error;
        canceled = cancel;
        List<Runnable> run = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : run) r.run();
        return true;
    }

    private synchronized void whenDone(Runnable r) {
        if (complete) r.run(); else pending.add(r);
    }

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isCanceled() { return canceled; }
    public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }
    public synchronized Exception getException() { return exception; }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new IllegalStateException("Task was canceled");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) {
        whenDone(() -> { if (isSuccessful()) l.onSuccess(result); });
        return this;
    }
    public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { return addOnSuccessListener(l); }
    public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { return addOnSuccessListener(l); }

    public Task<T> addOnFailureListener(OnFailureListener l) {
        whenDone(() -> { if (!canceled && exception != null) l.onFailure(exception); });
        return this;
    }
    public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { return addOnFailureListener(l); }
    public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { return addOnFailureListener(l); }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> l) {
        whenDone(() -> l.onComplete(this));
        return this;
    }
    public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { return addOnCompleteListener(l); }
    public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { return addOnCompleteListener(l); }

    public Task<T> addOnCanceledListener(OnCanceledListener l) {
        whenDone(() -> { if (canceled) l.onCanceled(); });
        return this;
    }

    public <R> Task<R> continueWith(Continuation<T, R> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            try { next.setResult(c.then(this)); } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }
    public <R> Task<R> continueWith(Executor e, Continuation<T, R> c) { return continueWith(c); }

    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            try { chain(c.then(this), next); } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            if (canceled) { next.getTask().finish(null, null, true); return; }
            if (exception != null) { next.setException(exception); return; }
            try { chain(c.then(result), next); } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }
    public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<T, R> c) { return onSuccessTask(c); }

    private static <R> void chain(Task<R> from, TaskCompletionSource<R> to) {
        from.addOnCompleteListener(t -> {
            if (t.isCanceled()) to.getTask().finish(null, null, true);
            else if (t.getException() != null) to.setException(t.getException());
            else to.setResult(t.getResult());
        });
    }
}

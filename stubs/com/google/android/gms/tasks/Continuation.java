// Stand-in for Play services Tasks, which no registry here serves: a Task callback.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

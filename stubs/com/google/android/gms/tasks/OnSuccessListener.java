// Stand-in for Play services Tasks, which no registry here serves: a Task callback.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

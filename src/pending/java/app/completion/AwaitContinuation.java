/*
 * Supplies the failure of an awaited job. It first uses the stored job's cause when its state is a
 * ShareState with a non-null cause. It then tries the cause of a CompletedExceptionally state, and
 * otherwise falls back to B() on the job passed in.
 */
package app.completion;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class AwaitContinuation extends ActionListenerEntry {

    public final kotlinx.coroutines.c job;

    public AwaitContinuation(@NotNull Continuation<Object> cont, @NotNull kotlinx.coroutines.c job) {
        super(cont, 1);
        this.job = job;
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getFailure(kotlinx.coroutines.c job) {
        // The state comes from the job stored in this object, while the last fallback uses the job
        // passed as the argument.
        Object state = this.job.I();
        if (state instanceof ShareState) {
            Throwable cause = ((ShareState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return job.B();
    }
}

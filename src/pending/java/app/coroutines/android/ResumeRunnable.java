/*
 * Runnable that, when run, resumes the stored continuation undispatched, passing the stored
 * dispatcher and Unit.INSTANCE as the resume value.
 */
package app.coroutines.android;

import app.completion.ResumableSelect;

import kotlin.Unit;

public final class ResumeRunnable implements
    Runnable
{
    public final ResumableSelect continuation;

    public final kotlinx.coroutines.android.a_2 dispatcher;

    public ResumeRunnable (
        ResumableSelect resumableSelect,
        kotlinx.coroutines.android.a_2 dispatcher
    ) {
        super();
        this.continuation = resumableSelect;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run () {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}

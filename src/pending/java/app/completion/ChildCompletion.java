/*
 * Completion node that, when invoked, steps along a job's chain of child registries. From the
 * stored child it takes each next registry from T and offers a fresh ChildCompletion for it to
 * tryAdd on that registry's handler. When the chain yields null, it calls q on the job with
 * A(state, proposed).
 */
package app.completion;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ChildCompletion extends HistoryNavDirections {

    public final kotlinx.coroutines.c job;
    public final ShareState state;
    public final ListenerRegistry child;
    public final Object proposed;

    public ChildCompletion(@NotNull kotlinx.coroutines.c job, @NotNull ShareState state, @NotNull ListenerRegistry child, Object proposed) {
        this.job = job;
        this.state = state;
        this.child = child;
        this.proposed = proposed;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        kotlinx.coroutines.c job = this.job;
        ListenerRegistry child = this.child;
        ShareState state = this.state;
        Object proposed = this.proposed;
        ListenerRegistry currentChild = child;
        ListenerRegistry next = kotlinx.coroutines.c.T(child);
        while (next != null) {
            currentChild = next;
            ChildCompletion newNode = new ChildCompletion(job, state, currentChild, proposed);
            // Any result other than RETRY returns at once, so the final call on the job runs only
            // after every registry in the chain gave RETRY.
            if (ChartClickEvent.tryAdd(currentChild.handler, false, newNode, 1) != OpSymbols.RETRY) {
                return;
            }
            next = kotlinx.coroutines.c.T(currentChild);
        }
        job.q(job.A(state, proposed));
    }

    @Override
    public final Object invoke(Object throwable) {
        // invoke adapts the Function1 call to onCancelled, casting the argument to Throwable and
        // returning Unit.
        onCancelled((Throwable)throwable);
        return Unit.INSTANCE;
    }
}

/*
 * Job constructed with true that calls L with its parent; completeExceptionally wraps the
 * exception in CompletedExceptionally and returns Q's result.
 */
package app.completion;

public final class CompletableJob extends kotlinx.coroutines.c implements ChildJob {

    public CompletableJob(CoroutineJob parent) {
        super(true);
        L(parent);
    }

    public final boolean completeExceptionally(Throwable exception) {
        return Q(new CompletedExceptionally(exception, false, 2, null));
    }
}

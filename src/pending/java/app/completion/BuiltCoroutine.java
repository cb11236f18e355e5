/*
 * Coroutine built from a suspending body whose continuation is created up front from that body,
 * with this object passed twice. onStart dispatches the continuation with Unit so the body begins
 * running. If dispatch throws, the coroutine is first resumed with a failure Result holding the
 * throwable, and the throwable is then rethrown to the caller.
 */
package app.completion;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.coroutines.DispatchUtils;
import kotlin.coroutines.Continuation;
import coroutines.intrinsics.ContinuationIntrinsics;

public final class BuiltCoroutine extends ObservableCallback {

    public final Continuation<Unit> continuation;

    public BuiltCoroutine(@NotNull CoroutineContext context,
                           @NotNull Function2<? super LoginState, ? super Continuation<Object>, ? extends Object> body) {
        super(context, false);
        this.continuation = ContinuationIntrinsics.create(body, this, this);
    }

    @Override
    public final void onStart() {
        Continuation<Unit> _cont = this.continuation;
        try {
            DispatchUtils.dispatch(ContinuationIntrinsics.prepareForDispatch(_cont), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            // Resuming with the failure before rethrowing lets the coroutine itself complete with
            // that failure, while the caller still receives the throwable.
            this.resumeWith(ResultKt.createFailure(throwable));
            throw throwable;
        }
    }
}

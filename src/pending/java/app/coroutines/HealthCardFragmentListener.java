/*
 * Coroutine built on AwaitPointerEventDefaults that hands its result to a stored continuation. It
 * reports that continuation as its caller frame when the continuation is itself a CoroutineFrame.
 * Results are unwrapped with CoroutineResultKt.unwrapResult and then delivered either through
 * DefaultErrorHandler.resumeCancellableWith on the intercepted continuation or directly through
 * resumeWith.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import app.completion.AwaitPointerEventDefaults;
import app.completion.CoroutineResultKt;
import app.frames.CoroutineFrame;
import app.intrinsics.CoroutineIntrinsics;
import kotlin.coroutines.Continuation;

public class HealthCardFragmentListener extends AwaitPointerEventDefaults implements CoroutineFrame {

    @NotNull
    public final Continuation<Object> continuation;

    public HealthCardFragmentListener(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<Object> continuation2) {
        super(coroutineContext, true, true);
        this.continuation = continuation2;
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation<Object> manufacturerProfile = this.continuation;
        // Returns null when the continuation is not a CoroutineFrame, which ends the caller-frame
        // chain at this object.
        if (manufacturerProfile instanceof CoroutineFrame) {
            return (CoroutineFrame) manufacturerProfile;
        }
        return null;
    }

    @Override
    public void resumeCancellable(Object systemBars) {
        // The cancellable path resumes the intercepted continuation, while resumeDirectly below
        // calls resumeWith on the stored continuation within the current call.
        DefaultErrorHandler.resumeCancellableWith(CoroutineIntrinsics.intercepted(this.continuation), CoroutineResultKt.unwrapResult(systemBars), null);
    }

    @Override
    public void resumeDirectly(Object systemBars) {
        this.continuation.resumeWith(CoroutineResultKt.unwrapResult(systemBars));
    }
}

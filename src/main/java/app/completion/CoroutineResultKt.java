/*
 * Turns a CompletedExceptionally state into a Kotlin failure Result holding its cause; any other
 * state passes through unchanged.
 */
package app.completion;

import kotlin.ResultKt;

public abstract class CoroutineResultKt {

    public static final Object unwrapResult(Object state) {
        return state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause)
                : state;
    }
}

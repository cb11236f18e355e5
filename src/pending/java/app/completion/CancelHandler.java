/*
 * Abstract base for cancellation handlers that are also one-argument functions; each subclass
 * implements onCancelled with the cause.
 */
package app.completion;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandler extends kotlinx.coroutines.internal.a_2 implements Function1 {

    public abstract void onCancelled(Throwable cause);
}

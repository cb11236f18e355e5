package app.nav

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function passed as an [Observer] to keep interface equality.
 */
class LiveDataCallbackAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T?) {
        // The cast is unchecked, so a null value reaches the function as is, even though its
        // parameter is typed T.
        @Suppress("UNCHECKED_CAST")
        function(t as T)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Equality and hash code follow the wrapped function.
    override fun hashCode() = function.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
}

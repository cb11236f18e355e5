package app.nav

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function passed as an [Observer] to keep interface equality.
 */
class ObserverFunctionAdapter<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Null values are passed straight through, because the function accepts T?.
     */
    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Exposes the wrapped function so that other FunctionAdapter observers can compare equal to
     * this one.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Equality and hash code follow the wrapped function.
    override fun hashCode() = function.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
}

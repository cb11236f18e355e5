package app.onboarding2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function into a LiveData Observer that passes each change straight to it.
 * Equality and hashing follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
class FunctionObserver(private val function: (T: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(t: Any?): Unit = function(t)
}

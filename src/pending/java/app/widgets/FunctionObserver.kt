/*
 * Wraps a Kotlin function as a LiveData observer and passes each changed value to it.
 */
package app.widgets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    /**
     * Equality and hashCode follow the wrapped function, so a new wrapper of the same function
     * equals an existing one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override val functionDelegate = function
}

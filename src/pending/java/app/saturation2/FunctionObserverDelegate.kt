/*
 * Lifecycle Observer that passes each value to the wrapped lambda. Its equality and hashing are
 * keyed on that lambda alone.
 */
package app.saturation2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverDelegate<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Wrappers of different classes compare equal when both expose the same lambda through
     * FunctionAdapter.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && this.function == other.functionDelegate

    override val functionDelegate: Function<*> get() = function

    override fun hashCode() = function.hashCode()
    override fun onChanged(t: T) { function(t) }
}

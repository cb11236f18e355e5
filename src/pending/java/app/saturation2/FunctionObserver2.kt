/*
 * Lifecycle Observer that passes each value to the wrapped lambda. Equality and hash code follow
 * that lambda alone.
 */
package app.saturation2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) { function(t) }


    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate compares equal,
        // including a FunctionObserverDelegate.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override val functionDelegate: Function<*> get() = function
    override fun hashCode() = function.hashCode()
}

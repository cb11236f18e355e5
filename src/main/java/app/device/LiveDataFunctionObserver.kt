/*
 * Adapts a one-argument function to a LiveData Observer that passes each new value straight to it.
 * Because equality and hash code both follow the wrapped function, separate adapters built around
 * the same function compare equal.
 */
package app.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Equal to any observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

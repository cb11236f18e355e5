/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it;
 * equality and hash code follow the wrapped function, so two wrappers over equal functions compare
 * equal.
 */
package app.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && function == other.functionDelegate
            else -> false
        }
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(o: Any?) {
        function(o)
    }
}

/*
 * Wraps a function as a LiveData Observer that passes each changed value straight to that
 * function.
 */
package app.functional

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is equal to this one when its
        // functionDelegate equals the wrapped function, and hashCode uses that same function.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}

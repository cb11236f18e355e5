/*
 * Adapts a plain function to a LiveData Observer, forwarding each changed value to it.
 */
package pl.fenlalia.healthCard.pulse.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality follows the wrapped function, so two wrappers of the same function are equal and
     * hash alike; observers that are not a FunctionAdapter never match.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*>) return false
        if(other is FunctionAdapter) return this.function == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}

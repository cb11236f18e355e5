/*
 * Wraps a lambda as a LiveData Observer that hands each delivered value to it and ignores its
 * result.
 */
package app.galvetro.state

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class EventFunctionObserver(val function: (Any?) -> Any?) : Observer<Any?>,
        FunctionAdapter {

    /**
     * Equal to any Observer adapter holding an equal function, consistent with hashCode.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override val functionDelegate: Function<*> get() = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

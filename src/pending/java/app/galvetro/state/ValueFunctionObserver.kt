/*
 * Lets a lambda act as a LiveData Observer; every delivered value goes to it and any result is
 * ignored.
 */
package app.galvetro.state

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueFunctionObserver(val function: (Any?) -> Any?) : Observer<Any?>,
        FunctionAdapter {
    /**
     * Equality and hash come from the wrapped function, so matching lambdas give equal observers.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override val functionDelegate: Function<*> get() = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * Turns a lambda into a LiveData Observer whose onChanged forwards the value and discards the
 * lambda's return.
 */
package app.galvetro.state

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StateFunctionObserver(val function: (Any?) -> Any?) :
        Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around equal functions compare equal, with hashCode kept in agreement.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override val functionDelegate: Function<*> get() = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }

}

/*
 * Adapts a lambda into a LiveData Observer, calling it with every value delivered and dropping
 * what it returns.
 */
package app.galvetro.state

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Any?) :
        Observer<Any?>, FunctionAdapter {

    /**
     * Equality follows the wrapped function, so two wrappers of one lambda match.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override val functionDelegate: Function<*> get() = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

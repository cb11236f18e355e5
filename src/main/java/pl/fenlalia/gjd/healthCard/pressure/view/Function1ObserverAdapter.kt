/*
 * Wraps a Kotlin (T) -> Unit function as a LiveData Observer and forwards each onChanged value to
 * it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class Function1ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash rest on the wrapped function, so two adapters around the same function
     * instance compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DeepLinkingHelper(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when they hold an equal function, and hashCode matches that, so an
     * observer can be found again by its function.
     */
    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun hashCode(): Int = function.hashCode()
}

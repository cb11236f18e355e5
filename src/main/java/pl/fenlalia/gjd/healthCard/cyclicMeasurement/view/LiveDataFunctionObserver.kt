/*
 * Wraps a plain function as a LiveData observer.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) { function(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal and share a hash code, so either one can
     * match the other when an observer is looked up.
     */
    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        other is FunctionAdapter -> function == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode() = function.hashCode()
}

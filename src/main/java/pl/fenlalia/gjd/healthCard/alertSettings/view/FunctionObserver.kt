/*
 * Wraps a function as a LiveData Observer and passes each value to it.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so two
     * wrappers around one function instance match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter && (function == other.getFunctionDelegate())
    }

    override fun hashCode() = function.hashCode()
}

/*
 * Wraps a one-argument function as an androidx Observer that invokes it with each value that
 * arrives.
 */
package app.temperature2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainFunctionObserver(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // A wrapper equals another observer adapter whose delegate is the same function, and
        // hashCode agrees with that.
        return (other is Observer<*> && other is FunctionAdapter) && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        (this.function as Function1<Any?, Unit>).invoke(value)
    }
}

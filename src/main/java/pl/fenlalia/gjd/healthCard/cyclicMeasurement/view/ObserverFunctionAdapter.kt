/*
 * Adapts a one-argument function to a LiveData Observer that invokes it with each new value.
 * Equals and hashCode are based on the function, so adapters around the same function compare
 * equal.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * Adapts a plain function into a lifecycle Observer that passes each changed value straight to
 * that function.
 */
package app.tracker.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer and FunctionAdapter that wraps the same function, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}

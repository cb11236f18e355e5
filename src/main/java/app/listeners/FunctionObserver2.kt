/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash go by the wrapped function, so two wrappers of one function count as equal.
 */
package app.listeners

import androidx.lifecycle.Observer

class FunctionObserver2(val function: (Any?) -> Any?) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate matches when the delegates are equal,
        // which keeps equals consistent with hashCode.
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(obj: Any?) {
        function(obj)
    }
}

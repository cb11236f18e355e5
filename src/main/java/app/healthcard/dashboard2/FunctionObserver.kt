/*
 * Adapts a plain lambda into a LiveData Observer whose equality and hash follow the wrapped
 * function. As a result, two wrappers around the same lambda count as one observer when they are
 * added or removed.
 */
package app.healthcard.dashboard2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function instance compare equal.
 */
package app.reminders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        if (other !is Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) {
            return false
        }

        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() {
            return function as Function<*>
        }
}

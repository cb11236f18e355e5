/*
 * Turns a one-argument function into a LiveData Observer that calls it with each new value.
 */
package app.registration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // The as? cast gives null for anything that is not a FunctionAdapter, so such objects
        // compare unequal instead of throwing.
        val otherWrapper = other as? FunctionAdapter
        return (other is Observer<*> && otherWrapper != null) && function.equals(otherWrapper.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}

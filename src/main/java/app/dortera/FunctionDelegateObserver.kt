/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it. Equality and
 * hashCode depend only on the wrapped function, so two wrappers around the same function are
 * equal.
 */
package app.dortera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(data: T) = function(data)
}

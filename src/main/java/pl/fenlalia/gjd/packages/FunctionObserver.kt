/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value; equality and hash
 * follow the wrapped function, so wrappers of one function match.
 */
package pl.fenlalia.gjd.packages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: T) = function.invoke(value)
}

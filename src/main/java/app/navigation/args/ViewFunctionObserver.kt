/*
 * Adapts a Kotlin function to a LiveData Observer; equality and hash follow the wrapped function,
 * so separate wrappers of one lambda act as one observer.
 */
package app.navigation.args

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ViewFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
} // class ViewFunctionObserver

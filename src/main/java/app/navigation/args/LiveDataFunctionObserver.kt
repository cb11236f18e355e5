/*
 * Wraps a Kotlin function as a LiveData Observer whose equality follows the wrapped function, so
 * two wrappers of one lambda count as one observer when added or removed.
 */
package app.navigation.args

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
} // class LiveDataFunctionObserver

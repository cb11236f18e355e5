package app.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; equality and hash code follow the wrapped function.
 */
class LiveDataFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    /**
     * Forwards every value to the function, null included.
     */
    override fun onChanged(value: Any?) = function(value)

    /**
     * Any observer adapter wrapping the same function counts as equal, whatever its class.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}

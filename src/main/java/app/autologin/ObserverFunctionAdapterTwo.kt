/*
 * Lets a plain function serve as a lifecycle Observer; each onChanged call runs the function, and
 * two adapters with equal delegates are equal, keeping hashCode consistent with equals.
 */
package app.autologin

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapterTwo(
    val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int =
        function.hashCode()
}

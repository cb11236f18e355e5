/*
 * Turns a function into a lifecycle Observer: onChanged invokes it with the value, and the
 * function alone decides equals and hashCode, matching any FunctionAdapter Observer whose delegate
 * is equal.
 */
package app.autologin

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapterThree(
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

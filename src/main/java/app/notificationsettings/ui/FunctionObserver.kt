/*
 * Wraps a lambda as a LiveData Observer and passes each change to it; equality and hash follow the
 * wrapped lambda, so two wrappers of one lambda count as the same observer.
 */
package app.notificationsettings.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun onChanged(o: T?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }

}

/*
 * Wraps a lambda as a LiveData Observer whose onChanged hands over each value unchanged, null
 * included.
 */
package app.dortera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverCopy<T>(private val functionT: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = functionT

    override fun onChanged(value: T?) {
        functionT(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter holding the same function;
     * the hash likewise comes only from that function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionT == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionT.hashCode()
    }
}

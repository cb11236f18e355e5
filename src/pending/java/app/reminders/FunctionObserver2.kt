/*
 * Wraps a function as a LiveData Observer and passes each new value to it.
 */
package app.reminders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2<T>(private val function: Function1<T, Unit?>) : Observer<T>, FunctionAdapter {
    /**
     * Two observers are equal when the other is a FunctionAdapter observer wrapping an equal
     * function, and hashCode uses the same function so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = this.function

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }
}

/*
 * Forwards each LiveData change to the wrapped function and exposes it through functionDelegate,
 * so equals and hashCode compare functions rather than wrapper objects.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [callback]; same behaviour as [FunctionObserver].
 */
internal class FunctionObserverCopy(private val callback: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        // Stays false unless other is both an Observer and a FunctionAdapter whose delegate equals
        // callback, so a FunctionObserver over the same function also matches.
        var equal = false
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            equal = callback == other.functionDelegate
        }
        return equal
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}

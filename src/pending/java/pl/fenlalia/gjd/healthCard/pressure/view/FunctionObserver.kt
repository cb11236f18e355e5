/*
 * Wraps a Kotlin function as a LiveData observer and exposes it through functionDelegate, so
 * equality and hashing depend on the wrapped function, not on the wrapper instance.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [callback]; observers wrapping the same function are equal.
 */
internal class FunctionObserver(private val callback: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback
    override fun equals(
        other: Any?
    ): Boolean {
        var flag: Boolean
        // Any observer that is also a FunctionAdapter can match, including a FunctionObserverCopy
        // wrapping the same function.
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            flag = callback == other.functionDelegate
        } else {
            flag = false
        }
        return flag
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}

/*
 * Turns a Kotlin function into a LiveData Observer that exposes it as functionDelegate, so
 * observers wrapping the same lambda compare and hash as equal.
 */
package app.observers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
} // class FunctionObserver

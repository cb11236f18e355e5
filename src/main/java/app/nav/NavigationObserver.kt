/*
 * Wraps a Kotlin function as a LiveData Observer that passes every event to it. equals compares
 * delegates, so two wrappers of the same function are equal.
 */
package app.nav

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class NavigationObserver(val callback: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(event: Any?) = callback(event)

    override fun getFunctionDelegate(): Function<*> = callback

    // Equality and hash code follow the wrapped function.
    override fun hashCode() = callback.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
}

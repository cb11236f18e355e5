/*
 * Adapts a Kotlin function into a lifecycle Observer: each changed value is passed to the function
 * and its result is dropped. Equality and hashing follow the wrapped function, so two wrappers of
 * the same function count as one observer.
 */
package app.calibration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
	final override fun onChanged(t: Any?) {
		function(t)
	}

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

	override val functionDelegate: Function<*>
		get() = function

	override fun hashCode(): Int = function.hashCode()
}

/*
 * Wraps a function as an androidx Observer that forwards every emitted value to it and ignores the
 * return. It equals any FunctionAdapter observer whose functionDelegate is the same function, and
 * hashCode matches that function's hash.
 */
package app.calibration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
	final override fun onChanged(t: Any?) {
		function(t)
	}

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

	override val functionDelegate: Function<*>
		get() = function

	override fun hashCode(): Int = function.hashCode()
}

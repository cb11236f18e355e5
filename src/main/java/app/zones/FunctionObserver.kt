/*
 * Adapts a lambda into a LiveData observer whose equality and hash follow the lambda, so two
 * observers that wrap the same function count as one.
 */
package app.zones

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode(): Int = function.hashCode()

	override fun onChanged(value: T) {
		function(value)
	}
}

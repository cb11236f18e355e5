package app.saturation2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer backed by a Kotlin function; equal to any adapter wrapping the same function. */
class FunctionObserver<in T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean =
    (other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate)

  /**
   * Hashes by the wrapped function so equal adapters share a hash code, as equals requires.
   */
  override fun hashCode(): Int = function.hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}

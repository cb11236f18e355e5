package app.dorlatro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function] and compares equal to any other
 * adapter wrapping the same function.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) :
  Observer<T>,
  FunctionAdapter {

  /**
   * Equality goes by the wrapped function, so removing an observer through a new adapter around
   * the same lambda still matches.
   */
  override fun equals(other: Any?) =
    other is Observer<*> &&
      other is FunctionAdapter &&
      function == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> =
    function

  /**
   * Hash follows the function so that it agrees with equals.
   */
  override fun hashCode() =
    function.hashCode()

  override fun onChanged(t: T) {
    function.invoke(t)
  }
}

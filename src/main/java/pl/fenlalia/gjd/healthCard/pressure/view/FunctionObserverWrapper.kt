package pl.fenlalia.gjd.healthCard.pressure.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two wrappers are equal when they wrap the same function.
class FunctionObserverWrapper(
  private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * This matches any Observer that also exposes a function delegate, so equality lookups find
   * every observer wrapping the same function.
   */
  override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
    this.function == other.functionDelegate
  } else
    false

  /**
   * Hash uses the same function as equals, which keeps the two consistent.
   */
  override fun hashCode() = function.hashCode()
}

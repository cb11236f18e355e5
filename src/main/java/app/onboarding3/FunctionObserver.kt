/*
 * Wraps a function as a LiveData observer and passes each new value to it.
 */
package app.onboarding3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?)->Unit): Observer<Any?>, FunctionAdapter{

  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Two observers are equal when the other also exposes a function delegate equal to this
   * function, which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    return (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate())
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

}

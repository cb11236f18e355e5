/*
 * Adapts a one-argument function to a LiveData Observer that passes each changed value to it;
 * equality and hash follow the wrapped function, so observers wrapping one function compare equal.
 */
package pl.fenlalia.healthCard.pulse.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(t: Any?) {
    function(t)
  }

  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is
      FunctionAdapter && function == other.getFunctionDelegate()

  public override fun hashCode(): Int = function.hashCode()
}

/*
 * Matches an item only when it is a StartMeasureHealthCardAction, including subclasses. Null gives
 * false, and the list and position are ignored.
 */
package pl.fenlalia.gjd.debug

import app.ui2.StartMeasureHealthCardAction

@Suppress("unused", "unchecked_cast")
object ActionButtonHealthCardIsType : (Any?, MutableList<Any?>, Int) -> Boolean {
  override fun invoke(
    item: Any?,
    items: MutableList<Any?>,
    position: Int
  ): Boolean = item is StartMeasureHealthCardAction
}

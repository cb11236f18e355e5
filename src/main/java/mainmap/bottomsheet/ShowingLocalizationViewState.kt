/*
 * Pairs a Localizable with ActionListenerEntry. equals, hashCode and toString are all derived from
 * that single localizable, so instances with equal localizables are treated as equal.
 */
package mainmap.bottomsheet

import pl.fenlalia.tracker.beans.Localizable

class ShowingLocalizationViewState(val localizable: Localizable) : ActionListenerEntry {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowingLocalizationViewState) return false

    if (localizable != other.localizable) return false

    return true
  }

  override fun hashCode(): Int = localizable.hashCode()
  override fun toString(): String = "ShowingLocalizationViewState(localizable=$localizable)"

}

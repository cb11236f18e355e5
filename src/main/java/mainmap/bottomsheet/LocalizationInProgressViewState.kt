/*
 * Wraps a Localizable as an ActionListenerEntry. Equality, hash and text form depend only on the
 * wrapped localizable, so two instances holding equal localizables compare equal.
 */
package mainmap.bottomsheet

import pl.fenlalia.tracker.beans.Localizable

class LocalizationInProgressViewState(val localizable: Localizable): ActionListenerEntry {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalizationInProgressViewState) return false

    if (localizable != other.localizable) return false

    return true
  }

  override fun hashCode(): Int = localizable.hashCode()
  override fun toString(): String = "LocalizationInProgressViewState(localizable=$localizable)"

}

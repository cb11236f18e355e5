/*
 * Holds a localizable id, an optional location source and a flag that defaults to true. equals
 * compares all three fields, and hashCode combines the same three, so the two stay consistent.
 */
package mainmap.bottomsheet

import bottomsheet.LocationTypeState
import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.enums.LocationSource

class LocationTypeViewState(
  val localizableId: LocalizableId,
  val locationSource: LocationSource?,
  val infoActivityEnabled: Boolean = true
) : LocationTypeState {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocationTypeViewState) return false

    if (localizableId != other.localizableId) return false
    if (locationSource != other.locationSource) return false
    if (infoActivityEnabled != other.infoActivityEnabled) return false

    return true
  }

  override fun hashCode(): Int {
    var result = localizableId.hashCode()
    // A null locationSource hashes as 0. For example, an id hash of 5, a null source and a true
    // flag give (31*5+0)*31+1 = 4806.
    result = 31 * result + (locationSource?.hashCode() ?: 0)
    result = 31 * result + (if (infoActivityEnabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "LocationTypeViewState(localizableId=$localizableId, locationSource=$locationSource, " +
      "infoActivityEnabled=$infoActivityEnabled)"
  }
}

/*
 * An ArcSettingsChanger event that carries a tracker id and an AlertObject, with hand-written
 * value equality over both fields.
 */
package app.dashboard.healthcard

import pl.fenlalia.tracker.beans.AlertObject

class UpdateHealthEventsListEvent(
  val trackerId: Long,
  val alertEvent: AlertObject
) : ArcSettingsChanger {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateHealthEventsListEvent) {
      return false
    }
    if (this.trackerId != other.trackerId) {
      return false
    }
    if (this.alertEvent != other.alertEvent) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Computes 31 times the trackerId hash plus the alert hash, consistent with equals; for
    // example, trackerId 2 gives 62 plus the alert hash.
    return trackerId.hashCode().times(31).plus(alertEvent.hashCode())
  }

  override fun toString(): String {
    return "UpdateHealthEventsListEvent(trackerId=$trackerId, alertEvent=$alertEvent)"
  }

}

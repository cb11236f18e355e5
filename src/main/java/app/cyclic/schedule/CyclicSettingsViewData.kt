/*
 * Describes cyclic measurement settings as plain flags plus optional hour and weekday lists, and
 * offers checks on whether a usable schedule exists.
 */
package app.cyclic.schedule

import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

data class CyclicSettingsViewData(
  val isHolterMode: Boolean = false,
  val isReminderEnabled: Boolean= false,
  val isResultEnabled: Boolean= false,
  val notificationsEnabled: Boolean= false,
  val reminderEnabled:  Boolean= false,
  val hours: List<Hour>?=null,
  val weekdays: List<Weekdays>?=null,
  val enableBloodPressureAndPulseMeasurement: Boolean= false,
  val enableTemperatureMeasurement: Boolean= false,
  val enableSaturationMeasurement: Boolean= false,
  val supportsTemperature: Boolean= false,
  val supportsBloodSaturation: Boolean= false,
) {
  /**
   * Holter mode counts as configured even with no days or hours; otherwise both lists must be
   * non-null and non-empty.
   */
  fun isScheduleConfigured() = isHolterMode ||
      (!weekdays.isNullOrEmpty() && !hours.isNullOrEmpty())

  // True when every weekday is selected and at least one hour is set
  fun hasAllWeekdaysAndHours() = weekdays?.sorted() == Weekdays.values()
    .sorted() && !hours.isNullOrEmpty()
}

/*
 * Intent carrying everything needed to enable the scheduler: hours, chosen weekdays, notification
 * and reminder flags, and measurement types, all required.
 */
package app.cyclic.schedule

import app.health2.CyclicMeasurementTypes
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

data class EnableCyclicSchedulerIntent(
  val hours: List<Hour>,
  val selectedDays: List<Weekdays>,
  val notificationsEnabled: Boolean,
  val reminderEnabled: Boolean,
  val cyclicMeasurementTypes: CyclicMeasurementTypes,
) : CyclicIntent

/*
 * Intent carrying the selected weekdays, with hours optional and null unless supplied.
 */
package app.cyclic.schedule

import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

data class SelectedDaysOfWeekIntent(
  val selectedDays: List<Weekdays>,
  val hours: List<Hour>? = null,
): CyclicIntent

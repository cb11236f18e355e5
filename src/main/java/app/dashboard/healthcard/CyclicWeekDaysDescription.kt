/*
 * Pairs a weekday list with an hour list as a HealthCardDescription.
 */
package app.dashboard.healthcard

import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

data class CyclicWeekDaysDescription(
    val weekdays: List<Weekdays>,
    val hours: List<Hour>
) : HealthCardDescription

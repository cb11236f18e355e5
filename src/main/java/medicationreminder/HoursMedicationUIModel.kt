/*
 * Holds a list of Hour values, defaulting to one entry, Hour(8, 0).
 */
package medicationreminder

import pl.fenlalia.tracker.beans.Hour

data class HoursMedicationUIModel(
    val hours: List<Hour> = listOf(Hour(8, 0))
)

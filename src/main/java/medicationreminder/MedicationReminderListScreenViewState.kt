/*
 * Wraps an optional screen view state, where null, the default, means none is set.
 */
package medicationreminder

data class MedicationReminderListScreenViewState(val screenViewState: MedicationReminderScreenViewState? = null)

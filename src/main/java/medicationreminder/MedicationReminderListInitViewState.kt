/*
 * Screen view state carrying just a MedicationReminderAccess and no reminders list.
 */
package medicationreminder

data class MedicationReminderListInitViewState(val access: MedicationReminderAccess) :
    MedicationReminderScreenViewState

/*
 * Handles clicks on the reminder settings screen for one of two actions, fixed when the listener
 * is created.
 */
package app.reminders

import android.view.View
import app.util3.hideKeyboard
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursArguments
import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderSettingsFragment
import medicationreminder.SaveMedicationReminderIntent
import medicationreminder.UpdateLocalMedicationDataIntent
import medicationreminder.UpdateMedicationReminderIntent

// Action 0 opens the hours editor; any other action saves or updates the reminder.
class ReminderClickListener(private val fragment: MedicationReminderSettingsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.action) {
            // The current form data is sent to the view model before navigating, and the hours
            // editor starts from the hours currently held in the binding.
            0 -> fragment.viewModel.handleIntent(
                UpdateLocalMedicationDataIntent(fragment.buildMedicationData())
            ).also {
                fragment.navigator.value.navController.navigate(
                    ActionToHoursEditorDirections(MedicationReminderHoursArguments(fragment.binding.reminderData.hours))
                )
            }
            else -> fragment.apply {
                hideKeyboard()
                // An existing reminder passed in the screen's arguments is updated by its id;
                // without one, a new reminder is saved. In both cases the keyboard is hidden
                // first.
                navArgs.reminderItem?.let { reminder ->
                    viewModel.handleIntent(UpdateMedicationReminderIntent(reminder.id, buildMedicationData()))
                } ?: viewModel.handleIntent(SaveMedicationReminderIntent(buildMedicationData()))
            }
        }
    }
}

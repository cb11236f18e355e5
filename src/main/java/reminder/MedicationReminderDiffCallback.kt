package reminder

import androidx.recyclerview.widget.DiffUtil
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

/**
 * Rows of the reminder list are the same reminder when their ids match, and unchanged when all
 * their data matches.
 */
class MedicationReminderDiffCallback : DiffUtil.ItemCallback<MedicationData>() {
    override fun areItemsTheSame(oldItem: MedicationData, newItem: MedicationData): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MedicationData, newItem: MedicationData): Boolean = oldItem == newItem
}

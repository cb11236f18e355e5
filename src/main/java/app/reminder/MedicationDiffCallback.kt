/*
 * DiffUtil callback that treats two medications as the same item when their ids match, and as
 * unchanged only when equals finds them equal.
 */
package app.reminder

import androidx.recyclerview.widget.DiffUtil
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

class MedicationDiffCallback : DiffUtil.ItemCallback<MedicationData>() {

    override fun areItemsTheSame(item: MedicationData, item2: MedicationData): Boolean {
        return item.id == item2.id
    }

    override fun areContentsTheSame(item: MedicationData, item2: MedicationData): Boolean {
        return item == item2
    }
}

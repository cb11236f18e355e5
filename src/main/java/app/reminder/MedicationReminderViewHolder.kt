/*
 * Holder that keeps the inflated reminder row binding for the adapter to fill.
 */
package app.reminder

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.MedicationReminderListItemBinding

class MedicationReminderViewHolder(
        val binding: MedicationReminderListItemBinding
) : RecyclerView.ViewHolder(binding.root)

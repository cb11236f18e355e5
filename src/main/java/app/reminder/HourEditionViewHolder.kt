package app.reminder

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ItemHoursEditionBinding

/**
 * Holder for an hour item.
 */
class HourEditionViewHolder(
    val binding: ItemHoursEditionBinding
) : RecyclerView.ViewHolder(binding.root)

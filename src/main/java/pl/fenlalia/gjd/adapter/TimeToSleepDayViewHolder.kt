/*
 * Holds the binding of one day cell in the day picker.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.TimeToSleepSelectDaysItemBinding

class TimeToSleepDayViewHolder(
    val binding: TimeToSleepSelectDaysItemBinding,
) : RecyclerView.ViewHolder(binding.root)

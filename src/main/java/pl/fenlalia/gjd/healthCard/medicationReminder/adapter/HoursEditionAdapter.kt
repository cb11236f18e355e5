/*
 * Shows an editable list of hours in a RecyclerView, one row per entry of the mutable hours list.
 * Each row shows a numbered label, the formatted time and a delete icon. Tapping a row hands the
 * hour, its position and this adapter to HourPickerClickListener, and upsertHour stores a changed
 * or new hour. Every edit rebinds all rows through notifyDataSetChanged, so positions captured by
 * row listeners are refreshed.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setVisibilityIf
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.communication.frames.adapter.HoursAdapter
import pl.fenlalia.gjd.databinding.ItemHoursEditionBinding
import app.reminder.HourEditionViewHolder
import app.reminder.HourPickerClickListener

class HoursEditionAdapter(
    var hours: MutableList<Hour>,
    private val itemDescriptionGenerator: (position: Int) -> String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHoursEditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourEditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val editionHolder = holder as HourEditionViewHolder
        val hour = hours[position]
        editionHolder.binding.let { binding ->
            binding.textView.text = itemDescriptionGenerator(position + 1)

            binding.underlinedText.text = HoursAdapter.fromHour(hour)
            // The delete icon's visibility depends on more than one hour remaining.
            binding.icon.setVisibilityIf(View.INVISIBLE, hours.size > 1)
            binding.icon.setOnClickListener {
                hours.removeAt(position)
                notifyDataSetChanged()
            }
            binding.rootLayout.setOnClickListener(
                HourPickerClickListener(
                    binding, hour, this, position
                )
            )
        }
    }

    override fun getItemCount() = hours.size

    /**
     * A position at or past the end appends, e.g. size 3 and position 3 adds a fourth hour;
     * duplicates are then dropped and times sorted, so 9:30, 8:45, 9:05 become 8:45, 9:05, 9:30.
     */
    fun upsertHour(hour: Hour, position: Int) {
        if (position < hours.size) {
            hours[position] = hour
        } else {
            hours.add(hour)
        }
        hours.distinct()
        // Reassigning replaces the list object, so a reference to the previous list held elsewhere
        // misses later edits.
        hours = hours.distinct().toMutableList()
        // Order by hour, then by minute
        hours.sortWith { first, second ->
            if (first.hour == second.hour) first.minute.compareTo(second.minute)
            else first.hour.compareTo(second.hour)
        }
        notifyDataSetChanged()
    }

}

/*
 * Shows a fixed list of seven weekdays. Each row's label is a short day string chosen by position,
 * and its tick shows when the matching DaysProvider.all() entry is in weekDays. A tap flips the
 * tick and removes the day from selectedDays or adds it back. weekDays itself is never changed
 * here.
 */
package pl.fenlalia.gjd.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.parentalcontrol2.DaysProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.TimeToSleepSelectDaysItemBinding

class TimeToSleepDaysAdapter(private val weekDays: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A separate copy of weekDays, so the initial days stay in weekDays and taps only change this
     * list.
     */
    val selectedDays = ArrayList(weekDays)

    /**
     * Seven rows match the seven label resources. Position also indexes DaysProvider.all(), which
     * must have at least seven entries.
     */
    override fun getItemCount() = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeToSleepSelectDaysItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::TimeToSleepDayViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with (holder as TimeToSleepDayViewHolder) {
            val strId = listOf(
                R.string.day_of_week_short_1, R.string.day_of_week_short_2, R.string.day_of_week_short_3,
                R.string.day_of_week_short_4, R.string.day_of_week_short_5, R.string.day_of_week_short_6, R.string.day_of_week_short_7).get(position)
            binding.dayLabel.setText(strId)

            val day = DaysProvider.all()[position]
            // The tick on each bind follows weekDays, not selectedDays.
            if (weekDays.contains(day)) {
                binding.dayIcon.visibility = View.VISIBLE
            } else {
                binding.dayIcon.visibility = View.GONE
            }

            binding.contentLayout.setOnClickListener {
                // The current state is read from the icon's visibility. With position 2 ticked, a
                // tap hides the icon and removes that day.
                if (binding.dayIcon.visibility == View.VISIBLE) {
                    binding.dayIcon.visibility = View.GONE
                    selectedDays.remove(day)
                } else {
                    binding.dayIcon.visibility = View.VISIBLE
                    selectedDays.add(day)
                }
            }
        }
    }
}

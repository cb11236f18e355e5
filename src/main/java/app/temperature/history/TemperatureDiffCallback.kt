/*
 * Tells RecyclerView list diffing that two temperature entries are the same row when their
 * measurement times match to the millisecond, and unchanged when the whole items compare equal.
 */
package app.temperature.history

import androidx.recyclerview.widget.DiffUtil
import app.temperature.BodyTemperatureItem

class TemperatureDiffCallback : DiffUtil.ItemCallback<BodyTemperatureItem>() {
    override fun areItemsTheSame(
        oldItem: BodyTemperatureItem,
        newItem: BodyTemperatureItem
    ): Boolean {
        return oldItem.measurementDate.time == newItem.measurementDate.time
    }

    override fun areContentsTheSame(
        oldItem: BodyTemperatureItem,
        newItem: BodyTemperatureItem
    ): Boolean {
        return oldItem == newItem
    }
}

/*
 * Matches ZendaRaItem rows by the time value of their measurementDate, so two items with the same
 * timestamp count as the same row. Content is compared with equals.
 */
package app.measurement

import androidx.recyclerview.widget.DiffUtil
import app.health2.ZendaRaItem

class ZendaRaDiffCallback : DiffUtil.ItemCallback<ZendaRaItem>() {
    override fun areContentsTheSame(oldItem: ZendaRaItem, newItem: ZendaRaItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ZendaRaItem, newItem: ZendaRaItem): Boolean {
        return oldItem.measurementDate.time == newItem.measurementDate.time
    }
}

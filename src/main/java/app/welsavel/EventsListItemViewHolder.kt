/*
 * Holds an event-category row binding with its adapter. VIEW_TYPE equals 0, the type RecyclerView
 * reports when getItemViewType isn't overridden.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventsListItemBinding

class EventsListItemViewHolder(val adapter: EventsListAdapter, val binding: WelsaVelEventsListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}

/*
 * Holds a context-event row binding and its adapter, letting the adapter's private bind extension
 * reach adapter members through the holder.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemHardContextBinding

class EventDetailsHardContextViewHolder(val adapter: EventDetailsHardContextAdapter,
                                        val binding: WelsaVelEventDetailsListItemHardContextBinding)
    : RecyclerView.ViewHolder(binding.root) {

}

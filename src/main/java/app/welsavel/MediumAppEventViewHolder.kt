/*
 * Wraps the binding of a medium-level app row and keeps a reference to the
 * EventDetailsMediumAdapter that owns it.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemMediumAppBinding

class MediumAppEventViewHolder(
    val adapter: EventDetailsMediumAdapter,
    val binding: WelsaVelEventDetailsListItemMediumAppBinding
) : RecyclerView.ViewHolder(binding.root) {
}

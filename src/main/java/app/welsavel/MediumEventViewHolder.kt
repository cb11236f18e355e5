/*
 * Wraps the medium-level row binding; the bind step fills its texts and builds a nested list
 * inside it.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemMediumBinding

class MediumEventViewHolder(
    val adapter: WelsaVelEventDetailsAdapter,
    val binding: WelsaVelEventDetailsListItemMediumBinding
) : RecyclerView.ViewHolder(binding.root)

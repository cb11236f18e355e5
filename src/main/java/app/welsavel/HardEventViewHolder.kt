/*
 * Wraps the hard-level row binding. The bind step reaches the image loader and date formatter
 * through the adapter.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemHardBinding

class HardEventViewHolder(
    val adapter: WelsaVelEventDetailsAdapter,
    val binding: WelsaVelEventDetailsListItemHardBinding
) : RecyclerView.ViewHolder(binding.root)

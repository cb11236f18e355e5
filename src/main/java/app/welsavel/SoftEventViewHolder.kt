/*
 * Wraps the soft-level row binding. VIEW_TYPE 0 is the type number the details adapter gives soft
 * items and inflates this holder for.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemSoftBinding

class SoftEventViewHolder(
    val adapter: WelsaVelEventDetailsAdapter,
    val binding: WelsaVelEventDetailsListItemSoftBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0;
    }
}

/*
 * Holds an info-style zone row's binding together with the adapter that created it.
 */
package app.zones

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ZoneAdapterListItemBinding

class ZoneItemViewHolder(val adapter: ZoneListAdapter, val viewBinding: ZoneAdapterListItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

/*
 * Holds a switch-style zone row's binding together with its adapter, whose subject receives that
 * row's toggles.
 */
package app.zones

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ZoneAdapterListItemWithSwitchBinding

class ZoneSwitchItemViewHolder(val adapter: ZoneListAdapter, val viewBinding: ZoneAdapterListItemWithSwitchBinding) :
		RecyclerView.ViewHolder(viewBinding.root)

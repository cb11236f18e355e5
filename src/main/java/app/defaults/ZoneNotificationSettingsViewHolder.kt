/*
 * Row holder keeping the inflated item binding; the binding's root becomes the row view.
 */
package app.defaults

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ZoneNotificationSettingsItemBinding

class ZoneNotificationSettingsViewHolder(val viewBinding: ZoneNotificationSettingsItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

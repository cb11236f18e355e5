/*
 * Keeps a map child item binding so its views stay reachable when bound.
 */
package pl.fenlalia.gjd.adapter

import app.dialogs.SimpleViewHolder
import pl.fenlalia.gjd.databinding.ActivityMainMapChildItemBinding

class MapChildViewHolder(val itemViewBinding: ActivityMainMapChildItemBinding) : SimpleViewHolder(itemViewBinding.root)

/*
 * Wraps a MeasureTutorialItemBinding so MeasureTutorialAdapter can reach its views when binding.
 */
package app.measurement

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.MeasureTutorialItemBinding

class MeasureTutorialViewHolder(val viewBinding: MeasureTutorialItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root)

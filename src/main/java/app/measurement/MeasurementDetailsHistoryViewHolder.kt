/*
 * Wraps a MeasurementDetailsHistoryItemBinding so MeasurementDetailsHistoryAdapter can fill in
 * each history row.
 */
package app.measurement

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.MeasurementDetailsHistoryItemBinding

class MeasurementDetailsHistoryViewHolder(
    val itemViewBinding: MeasurementDetailsHistoryItemBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root)

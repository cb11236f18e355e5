/*
 * Keeps the generated row binding on the holder so the adapter can reach the row's views directly.
 */
package app.temperature.history

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.TemperatureDetailsHistoryItemBinding

class TemperatureHistoryViewHolder(itemViewBinding: TemperatureDetailsHistoryItemBinding):
    RecyclerView.ViewHolder(itemViewBinding.root) {
        val binding = itemViewBinding
}

/*
 * RecyclerView adapter for saturation readings: each row shows a reading's value and time. A value
 * below thresholds.highLevel is coloured red. Rows are inflated from the history item binding and
 * filled from items by position.
 */
package app.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.zendara.SpO2Thresholds
import app.saturation.SaturationItem
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.SaturationDetailsHistoryItemBinding
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter

class SaturationHistoryAdapter(dataList: List<SaturationItem>): ListAdapter<SaturationItem, SaturationHistoryViewHolder>(ProviderHolder.instance) {

    /**
     * Backs both getItemCount and onBindViewHolder, and starts as the constructor's list.
     */
    var items: List<SaturationItem> = dataList

    /**
     * Default thresholds; only highLevel is read, as the value below which a reading turns red.
     */
    var thresholds = SpO2Thresholds()

    val dateFormatter = ZendaRaDateFormatter()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SaturationHistoryViewHolder, position: Int) {

        val item = items[position]

        holder.binding.apply {
            val context = root.context
            val errorColor = ContextCompat.getColor(context, R.color.red_error)
            val secondaryColor = ContextCompat.getColor(context, R.color.secondary_text)

            // Fills the second text with measurementDate formatted by the formatter's
            // timeFormatter.
            secondText.text = dateFormatter.timeFormatter.format(item.measurementDate)

            val icColor = ContextCompat.getColor(context, R.color.primary_text)
            icon.setColorFilter(icColor)
            item.originalValue.let { itemValue ->
                firstText.text = itemValue?.toString() ?: ""
                // Values below the threshold are highlighted; a missing value is not
                if (itemValue != null && itemValue < thresholds.highLevel) {
                    firstText.setTextColor(errorColor)
                } else {
                    firstText.setTextColor(secondaryColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaturationHistoryViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val item = SaturationDetailsHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SaturationHistoryViewHolder(item)
    }

}

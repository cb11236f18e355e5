/*
 * Binds a list of temperature readings to history rows, each showing the formatted measurement
 * date, a tinted icon and the reading coloured against the current thresholds. Rows are created
 * from the inflated item binding in onCreateViewHolder and filled in onBindViewHolder. Both the
 * count and the bound item come from the items field, and colours are looked up from the row's
 * context on every bind.
 */
package app.temperature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zendara.TemperatureThresholds
import app.temperature.BodyTemperatureItem
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.TemperatureDetailsHistoryItemBinding
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter

class TemperatureHistoryAdapter(dataList: List<BodyTemperatureItem>) :
    ListAdapter<BodyTemperatureItem, RecyclerView.ViewHolder>(TemperatureDiffCallback()) {

    /**
     * getItemCount and onBindViewHolder read this field rather than the list held by ListAdapter.
     */
    var items: List<BodyTemperatureItem> = dataList
    /**
     * Read only during binding, so new thresholds apply to rows bound afterwards.
     */
    var thresholds: TemperatureThresholds = TemperatureThresholds()
    private val dateFormatter = ZendaRaDateFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflatedBinding =
            TemperatureDetailsHistoryItemBinding.inflate(layoutInflater, parent, false)

        return TemperatureHistoryViewHolder(inflatedBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TemperatureHistoryViewHolder.
        val viewHolder = holder as TemperatureHistoryViewHolder
        val item = items[position]

        val context = viewHolder.binding.root.context
        val feverColor = ContextCompat.getColor(context, R.color.temperature_wysoka)
        val lowColor = ContextCompat.getColor(context, R.color.temperature_wysoka_2)
        val normalColor = ContextCompat.getColor(context, R.color.temperature_niska)

        with(viewHolder.binding) {
            dateText.text = dateFormatter.dateFormatter.format(item.measurementDate)
            iconImage.setColorFilter(ContextCompat.getColor(context, R.color.red_temperature))
            temperatureText.text = item.initialValue.toString()
            temperatureText.setTextColor(
                when {
                    // Comparisons are strict and a null reading falls to the last branch: with a
                    // fever threshold of 37.5, a reading of 37.5 gets normalColor while 37.6 gets
                    // feverColor.
                    item.initialValue != null && item.initialValue > thresholds.feverTemperature -> {
                        feverColor
                    }
                    item.initialValue != null && item.initialValue < thresholds.lowTemperature -> {
                        lowColor
                    }
                    else -> {
                        normalColor
                    }
                }
            )
        }
    }
}

/*
 * Lists ZendaRaItem readings in a RecyclerView, one row per item with its time and three values
 * coloured by fixed thresholds. The adapter keeps its own list, which updateData replaces.
 * getItemCount and onBindViewHolder read that list, not the ListAdapter's submitted list. Each
 * bind formats the time with ZendaRaDateFormatter and shows a placeholder string, in the default
 * colour, for any missing value.
 */
package app.measurement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.MeasurementDetailsHistoryItemBinding
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter

class MeasurementDetailsHistoryAdapter(
    dataList: List<ZendaRaItem>
) : ListAdapter<ZendaRaItem, MeasurementDetailsHistoryViewHolder>(ZendaRaDiffCallback()) {

    /**
     * Starts as the constructor list, and only updateData replaces it.
     */
    private var items: List<ZendaRaItem> = dataList
    private var zendaRaAttributes: MeasurementLimits = MeasurementLimits()
    private val dateFormatter = ZendaRaDateFormatter()

    fun updateData(dataList:List<ZendaRaItem>, zendaRaAttributes: MeasurementLimits) {
        this.zendaRaAttributes = zendaRaAttributes
        this.items = dataList
        // Redraws every row, since the list is swapped whole and no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MeasurementDetailsHistoryViewHolder, position: Int) {
        // position indexes items directly, so it must lie within the list last given to updateData
        // or the constructor.
        val item: ZendaRaItem = items[position]
        val context = holder.itemViewBinding.root.context
        // Colours are resolved from the row's context on every bind.
        val valueTextColorError = ContextCompat.getColor(context, R.color.blood_data_as_text_color_error)
        val valueTextColorWarning = ContextCompat.getColor(context, R.color.blood_data_as_text_color_warning)
        val valueTextColorDefault = ContextCompat.getColor(context, R.color.blood_data_as_text_color)

        holder.itemViewBinding.apply {
            titleText.text = dateFormatter.timeFormatter.format(item.measurementDate)

            // Despite its name, systolic holds the whole item value. All three values below read
            // from it, so a null value leaves every field on the placeholder.
            val systolic = item.value
            val systolicTextValue = systolic?.systolicPressure?.toString() ?:  context.getString(R.string.blood_data_empty_value)
            // historicalValueText shows systolic pressure. Above 140 is an error and below 100 a warning; 140
            // and 100 themselves stay default, e.g. 141 gives error and 100 gives default.
            historicalValueText.apply {
                text = systolicTextValue
                val systolicPressure = systolic?.systolicPressure
                setTextColor(
                    when {
                        systolicPressure != null && systolicPressure > 140 -> valueTextColorError
                        systolicPressure != null && systolicPressure < 100 -> valueTextColorWarning
                        else -> valueTextColorDefault
                    }
                )
            }

            // dateText shows diastolic pressure: above 90 is an error and below 60 a warning. So
            // 91 gives error, 59 gives warning, and 60 or 90 stay default.
            val diastolicTextValue = systolic?.diastolicPressure?.toString() ?:  context.getString(R.string.blood_data_empty_value)
            dateText.apply {
                text = diastolicTextValue
                val diastolicPressure = systolic?.diastolicPressure
                setTextColor(
                    when {
                        diastolicPressure != null && diastolicPressure > 90 -> valueTextColorError
                        diastolicPressure != null && diastolicPressure < 60 -> valueTextColorWarning
                        else -> valueTextColorDefault
                    }
                )
            }

            // measurementValueText shows pulse, using the same 60 to 90 default range as diastolic.
            measurementValueText.apply {
                text = systolic?.pulse?.toString() ?: context.getString(R.string.blood_data_empty_value)
                val pulse = systolic?.pulse
                setTextColor(
                    when {
                        pulse != null && pulse > 90 -> valueTextColorError
                        pulse != null && pulse < 60 -> valueTextColorWarning
                        else -> valueTextColorDefault
                    }
                )
            }
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementDetailsHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: MeasurementDetailsHistoryItemBinding = MeasurementDetailsHistoryItemBinding.inflate(inflater, parent, false)
        return MeasurementDetailsHistoryViewHolder(binding)
    }
}

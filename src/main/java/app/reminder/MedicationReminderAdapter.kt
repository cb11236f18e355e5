/*
 * List adapter that fills each reminder row from a MedicationData: name, comma-joined hours, unit,
 * selected weekdays and an optional footer line with an icon. Rows pass their record to the click
 * callback when the adapter is editable, and are tinted and dimmed otherwise. Diffing uses
 * weekdayHelper.
 */
package app.reminder

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.disableWithDimming
import app.ui.extensions.show
import java.text.SimpleDateFormat
import java.util.Locale
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.MedicationReminderListItemBinding
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.getSelectedDaysText
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.weekdayHelper
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.view.ListJoiner

class MedicationReminderAdapter(
        val editable: Boolean,
        val onClickListener: (MedicationData) -> Unit
) : ListAdapter<MedicationData, RecyclerView.ViewHolder>(weekdayHelper) {

    /**
     * Built once per adapter with the device's default locale and reused on every bind.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val medicationViewHolder = holder as MedicationReminderViewHolder
        val record = getItem(position)
        val binding = medicationViewHolder.binding
        val context = binding.medicationNameText.context

        binding.medicationNameText.text = record.name
        binding.medicationRemindHoursText.text = ListJoiner.joinWithComma(record.hours)
        binding.medicationDoseText.text = record.unit

        val joinedSelectedDays = getSelectedDaysText(context, record.daysOfWeek.toList())
        binding.checkDayWeek.text = joinedSelectedDays

        val imageView = binding.medicationTimeImage
        val textView = binding.checkDayMonth
        // Hidden first because recycled rows keep the previous item's visibility; they reappear
        // only when a remaining-dose count or an end time is present.
        textView.visibility = View.GONE
        imageView.visibility = View.GONE

        // For example, remainingDoses of 3 gives quantity 3, which both selects the plural form
        // and fills its placeholder.
        record.remainingDoses?.let { remainingDoses ->
            val quantity = remainingDoses.toInt()
            textView.text = context.resources.getQuantityString(R.plurals.constructor__medication_reminder__list_item__remaining_doses, quantity, quantity)
            imageView.setImageResource(R.drawable.ic_clock_24dp)
            textView.show()
            imageView.show()
        }

        // Runs after the dose block, so when both values are set, the end date text and stop icon
        // replace the dose count and clock icon.
        record.endTime?.let { endTime ->
            textView.text = context.getString(R.string.constructor__medication_reminder__list_item__ends_at, dateFormat.format(endTime))
            imageView.setImageResource(R.drawable.ic_icons8_stop_sign)
            textView.show()
            imageView.show()
        }

        val rootLayout = binding.root
        // editable is fixed for the whole adapter, so every row takes the same branch.
        if (editable) {
            rootLayout.setOnClickListener { onClickListener(record) }
        } else {
            binding.doneImage.setColorFilter(ContextCompat.getColor(context, R.color.disabled_light), PorterDuff.Mode.SRC_IN)
            rootLayout.disableWithDimming()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val myViewHolder = MedicationReminderListItemBinding.inflate(layoutInflater, parent, false)
        return MedicationReminderViewHolder(myViewHolder)
    }
}

package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.text.TextUtils
import app.dashboard.healthcard.WidgetItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.databinding.HealthEventsItemBinding
import app.ui3.ContextWithSeparator
import app.healthcard.viewstate.HealthCardSingleValueViewState
import kotlin.math.min

object HealthCardDelegateFactory {

    /**
     * Each factory pairs an inflater, a type check and a bind block into one delegate for the
     * dashboard list.
     */
    fun createInfoDelegate(
        onClick: (WidgetItem) -> Unit,
        descriptionResolver: ContextWithSeparator
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding(
            viewBinding = HealthCardInfoInflate,
            on = HealthCardInfoIsForViewType(),
            block = HealthCardInfoOnBind(onClick, descriptionResolver),
            layoutInflater = HealthCardInfoParentToInflater
        )
    }

    fun createPressureDelegate(
        onClick: (HealthCardSingleValueViewState) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding(
            viewBinding = HealthCardPressureInflate,
            on = HealthCardPressureIsForViewType(),
            block = HealthCardPressureOnBind(onClick),
            layoutInflater = HealthCardPressureParentToInflater
        )
    }

    /**
     * Temperature uses the single-value widget and matches any HealthCardSingleValueViewState.
     */
    fun createTemperatureDelegate(
        onClick: (HealthCardSingleValueViewState) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding(
            viewBinding = HealthCardSingleValueInflate,
            on = HealthCardSingleValueIsForViewType(),
            block = HealthCardSingleValueOnBind(onClick),
            layoutInflater = HealthCardSingleValueParentToInflater
        )
    }

    fun createEventsDelegate(
        onClick: (AlertObject) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding(
            viewBinding = HealthEventsInflate,
            on = HealthEventsIsForViewType(),
            block = HealthEventsOnBind(onClick),
            layoutInflater = HealthEventsParentToInflater
        )
    }

    /**
     * Description and time are only set when present, so a null alert type or timestamp leaves the
     * previous values in place.
     */
    fun bindAlert(holder: AdapterDelegateViewBindingViewHolder<AlertObject, HealthEventsItemBinding>) {
        val alertObject = holder.item
        val readableTextStringResId = alertObject.alertType?.readableTextStringResId
        val viewBinding = holder.binding
        if (readableTextStringResId != null) {
            viewBinding.descriptionText.run {
                setText(readableTextStringResId)
                // Marquee only scrolls while the view is selected, hence isSelected = true.
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSelected = true
            }
        }
        val alertTimestamp = holder.item.alertTimestamp
        if (alertTimestamp != null) {
            // Clamped to now so a timestamp ahead of the device clock never shows as a future
            // time; for example, now + 5000 ms becomes now.
            val timestamp = alertTimestamp.toLong()
            viewBinding
                .timeText
                .setReferenceTime(min(timestamp, System.currentTimeMillis()))
        }
    }
}

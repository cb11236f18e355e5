/*
 * Builds the adapter delegates that show dashboard list items as health card rows: an info widget,
 * a pressure widget, a single-value widget and an alert event row. Each method hands the library a
 * ViewBinding inflater, a layout inflater and a set-up block that runs once per created view
 * holder, which wires a click listener and registers how the row binds. The temperature and events
 * delegates take the named function objects from the sibling files, and HealthEventsBindHolder
 * calls back into bindAlert to fill alert rows.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.text.TextUtils
import app.dashboard.healthcard.WidgetItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.databinding.HealthEventsItemBinding
import pl.fenlalia.gjd.databinding.ItemHealthCardInfoViewBinding
import pl.fenlalia.gjd.databinding.ItemHealthCardPressureViewBinding
import pl.fenlalia.gjd.databinding.ItemHealthCardSingleValueViewBinding
import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.HealthCardPressureViewState
import app.ui3.ContextWithSeparator
import app.healthcard.viewstate.HealthCardSingleValueViewState
import kotlin.math.min

object HealthCardDelegateFactory {

    fun createInfoDelegate(
        onClick: (WidgetItem) -> Unit,
        descriptionResolver: ContextWithSeparator
    ): AdapterDelegate<List<Any>> {
        // No item check is passed here, so the library's default check claims any item that is a
        // HealthCardInfoViewState.
        return adapterDelegateViewBinding<HealthCardInfoViewState, Any, ItemHealthCardInfoViewBinding>(
            viewBinding = { inflater, parent -> ItemHealthCardInfoViewBinding.inflate(inflater, parent, false) },
            layoutInflater = DashboardHealthCardInflater
        ) {
            // The listener is set once per holder but reads item at click time, so after recycling
            // it reports the row's current item.
            binding.rootView.setOnClickListener { onClick(item) }
            bind { binding.widget.bind(item, descriptionResolver) }
        }
    }

    fun createPressureDelegate(
        onClick: (HealthCardPressureViewState) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<HealthCardPressureViewState, Any, ItemHealthCardPressureViewBinding>(
            viewBinding = { inflater, parent -> ItemHealthCardPressureViewBinding.inflate(inflater, parent, false) },
            layoutInflater = HealthCardPressureInflater
        ) {
            binding.rootView.setOnClickListener { onClick(item) }
            bind { binding.widget.render(item) }
        }
    }

    /**
     * Claims any HealthCardSingleValueViewState, since HealthCardSingleValueIsForViewType checks
     * only the item's type.
     */
    fun createTemperatureDelegate(
        onClick: (HealthCardSingleValueViewState) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<HealthCardSingleValueViewState, Any, ItemHealthCardSingleValueViewBinding>(
            viewBinding = HealthCardSingleValueInflate,
            on = HealthCardSingleValueIsForViewType(),
            layoutInflater = HealthCardSingleValueParentToInflater
        ) {
            binding.rootWidget.setOnClickListener { onClick(item) }
            bind(HealthCardSingleValueBindHolder(this))
        }
    }

    fun createEventsDelegate(
        onClick: (AlertObject) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<AlertObject, Any, HealthEventsItemBinding>(
            viewBinding = HealthEventsInflate,
            on = HealthEventsIsForViewType(),
            layoutInflater = HealthEventsParentToInflater
        ) {
            binding.root.setOnClickListener { onClick(item) }
            // HealthEventsBindHolder binds only rows whose alert type is one of its four mapped
            // types; for other rows it sets no description, time or colour.
            bind(HealthEventsBindHolder(this))
        }
    }

    fun bindAlert(holder: AdapterDelegateViewBindingViewHolder<AlertObject, HealthEventsItemBinding>) {
        val alertObject = holder.item
        val readableTextStringResId = alertObject.alertType?.readableTextStringResId
        val viewBinding = holder.binding
        // With no alert type or no text resource, the description view is left as it is.
        if (readableTextStringResId != null) {
            viewBinding.descriptionText.run {
                setText(readableTextStringResId)
                // A TextView runs its marquee only while selected, so isSelected is set to start
                // the text scrolling.
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSelected = true
            }
        }
        val alertTimestamp = holder.item.alertTimestamp
        if (alertTimestamp != null) {
            val timestamp = alertTimestamp.toLong()
            // A timestamp later than the device clock is clamped to the clock, e.g. one 5000 ms
            // ahead becomes the current time, so the reference time is never in the future.
            viewBinding
                .timeText
                .setReferenceTime(min(timestamp, System.currentTimeMillis()))
        }
    }
}

package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.databinding.HealthEventsItemBinding
import pl.fenlalia.gjd.enums.AlertType

class HealthEventsBindHolder(
    private val holder: AdapterDelegateViewBindingViewHolder<AlertObject, HealthEventsItemBinding>
) : (List<*>) -> Unit {
    /**
     * Payloads are ignored; each call rebinds text and colour from the current item.
     */
    override fun invoke(payloads: List<*>) {
        val alertObject = holder.item
        val alertType = alertObject.alertType
        // Group of the alert type used to pick the card colour; -1 when there is no type
        val mappedOrdinal = when (alertType) {
            AlertType.TRACKER_SOS -> 1
            AlertType.FALL_DOWN -> 2
            AlertType.REMOVE_FROM_HAND -> 3
            AlertType.NOT_WEARING -> 4
            else -> -1
        }
        val viewBinding = holder.binding
        // Groups 1 to 3 get the warning colour and 4 the info colour. Any other value, including
        // -1, binds nothing at all.
        when (mappedOrdinal) {
            1,
            2,
            3 -> {
                // This will bind description and timestamp regardless of alert type
                HealthCardDelegateFactory.bindAlert(holder)
                viewBinding.cardView.setCardBackgroundColor(
                    holder.itemView.context.resources.getColor(R.color.alert_warning)
                )
            }
            // Same text binding as the warning groups; only the colour differs.
            4 -> {
                // This will bind description and timestamp regardless of alert type
                HealthCardDelegateFactory.bindAlert(holder)
                viewBinding.cardView.setCardBackgroundColor(
                    holder.itemView.context.resources.getColor(R.color.alert_info)
                )
            }
        }
    }
}

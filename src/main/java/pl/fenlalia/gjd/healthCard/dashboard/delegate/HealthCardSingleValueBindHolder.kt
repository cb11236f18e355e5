/*
 * Binds a single-value row by rendering the holder's current item into its value widget. The
 * payloads are ignored, so a partial update redraws the whole widget.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.gjd.databinding.ItemHealthCardSingleValueViewBinding
import app.healthcard.viewstate.HealthCardSingleValueViewState

internal class HealthCardSingleValueBindHolder(
    private val holder: AdapterDelegateViewBindingViewHolder<HealthCardSingleValueViewState, ItemHealthCardSingleValueViewBinding>
) : (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) {
        val viewBinding = holder.binding
        viewBinding.valueWidget.render(holder.item)
    }
}

/*
 * Prepares a pressure row holder once. A click on its root widget goes to the listener through
 * AdapterDelegateClickListener, and HealthCardPressureBinder fills the widget each time the holder
 * is bound.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.delegate.AdapterDelegateClickListener
import pl.fenlalia.gjd.databinding.ItemHealthCardPressureViewBinding
import app.healthcard.viewstate.HealthCardPressureViewState

internal class HealthCardPressureBindingInit(
    private val onHealthCardClickListener: (HealthCardPressureViewState) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*>) {
        (binding.binding as ItemHealthCardPressureViewBinding).rootWidget.setOnClickListener(AdapterDelegateClickListener(onHealthCardClickListener, binding, 1))
        binding.bind(HealthCardPressureBinder(binding))
    }
}

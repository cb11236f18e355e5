/*
 * Sets up an info row holder once. A click on its root widget reports the row through
 * AdapterDelegateClickListener to the given listener, and DashboardHealthCardBinder is registered
 * so the widget is filled with the item and separator on every bind.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.delegate.AdapterDelegateClickListener
import pl.fenlalia.gjd.databinding.ItemHealthCardInfoViewBinding
import app.ui3.ContextWithSeparator
import app.healthcard.viewstate.HealthCardInfoViewState

internal class DashboardHealthCardBindingInit(
    private val onHealthCardClickListener: (HealthCardInfoViewState) -> Unit,
    private val separator: ContextWithSeparator
) : (AdapterDelegateViewBindingViewHolder<*>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*>) {
        (binding.binding as ItemHealthCardInfoViewBinding).rootWidget.setOnClickListener(AdapterDelegateClickListener(onHealthCardClickListener, binding, 0))
        binding.bind(DashboardHealthCardBinder(binding, separator))
    }
}

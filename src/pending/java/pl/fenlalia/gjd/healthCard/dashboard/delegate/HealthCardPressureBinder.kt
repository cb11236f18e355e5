/*
 * Binds a pressure row. On each bind it casts the holder's binding and item to the pressure types
 * and passes the item to the row's widget, ignoring payloads.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.gjd.databinding.ItemHealthCardPressureViewBinding
import app.healthcard.viewstate.HealthCardPressureViewState

internal class HealthCardPressureBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<*>
) : (MutableList<Any>) -> Unit {
    override fun invoke(items: MutableList<Any>) {
        (binding.binding as ItemHealthCardPressureViewBinding).widget.bind(binding.item as HealthCardPressureViewState)
    }
}

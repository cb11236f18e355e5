/*
 * Binds an info row. Each bind call casts the holder's binding and item to the info row types and
 * hands the item and separator to the row's widget; the payload list is ignored.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.gjd.databinding.ItemHealthCardInfoViewBinding
import app.ui3.ContextWithSeparator
import app.healthcard.viewstate.HealthCardInfoViewState

internal class DashboardHealthCardBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<*>,
    private val separator: ContextWithSeparator
) : (MutableList<Any>) -> Unit {
    override fun invoke(items: MutableList<Any>) {
        (binding.binding as ItemHealthCardInfoViewBinding).widget.bind(binding.item as HealthCardInfoViewState, separator)
    }
}

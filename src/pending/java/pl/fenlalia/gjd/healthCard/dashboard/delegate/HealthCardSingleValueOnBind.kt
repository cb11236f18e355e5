/*
 * Performs the set-up of a single-value row holder as a function object. The holder, named binding
 * here, gets an AdapterDelegateClickListener built from onClick, the holder and the value 2 on its
 * root widget. HealthCardSingleValueBindHolder is then registered as its bind step.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.gjd.databinding.ItemHealthCardSingleValueViewBinding
import ui.delegate.AdapterDelegateClickListener
import app.healthcard.viewstate.HealthCardSingleValueViewState

internal class HealthCardSingleValueOnBind(
    private val onClick: (HealthCardSingleValueViewState) -> Unit
) : (AdapterDelegateViewBindingViewHolder<HealthCardSingleValueViewState, ItemHealthCardSingleValueViewBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<HealthCardSingleValueViewState, ItemHealthCardSingleValueViewBinding>) {
        val viewBinding = binding.binding
        viewBinding.rootWidget.setOnClickListener(AdapterDelegateClickListener(onClick, binding, 2))
        binding.bind(HealthCardSingleValueBindHolder(binding))
    }
}

/*
 * Performs the set-up of an alert event row holder as a function object. The holder, named binding
 * here, gets an AdapterDelegateClickListener built from onClick, the holder and 3 on its root
 * view. HealthEventsBindHolder then becomes its bind step.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.databinding.HealthEventsItemBinding
import ui.delegate.AdapterDelegateClickListener

internal class HealthEventsOnBind(
    private val onClick: (AlertObject) -> Unit
) : (AdapterDelegateViewBindingViewHolder<AlertObject, HealthEventsItemBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<AlertObject, HealthEventsItemBinding>) {
        val viewBinding = binding.binding
        viewBinding.root.setOnClickListener(AdapterDelegateClickListener(onClick, binding, 3))
        binding.bind(HealthEventsBindHolder(binding))
    }
}

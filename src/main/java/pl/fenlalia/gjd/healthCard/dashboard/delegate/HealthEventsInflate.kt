/*
 * Inflates the alert event row binding for the events delegate, passing attachToParent false since
 * the RecyclerView attaches row views itself.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.fenlalia.gjd.databinding.HealthEventsItemBinding

object HealthEventsInflate : (LayoutInflater, ViewGroup) -> HealthEventsItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): HealthEventsItemBinding = HealthEventsItemBinding.inflate(
        layoutInflater, root, false
    )
}

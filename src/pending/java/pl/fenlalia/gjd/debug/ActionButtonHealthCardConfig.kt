/*
 * Sets up a view holder for a StartMeasureHealthCardAction row. Taps on the whole root layout
 * reach onClick through AdapterItemClickListener, and the title binding is registered.
 */
package pl.fenlalia.gjd.debug

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui2.AdapterItemClickListener
import app.ui2.StartMeasureHealthCardAction
import pl.fenlalia.gjd.databinding.ItemNotificationHealtCardBinding

@Suppress("unused", "unchecked_cast")
class ActionButtonHealthCardConfig(
  private val onClick: (StartMeasureHealthCardAction) -> Unit
) : (AdapterDelegateViewBindingViewHolder<StartMeasureHealthCardAction, ItemNotificationHealtCardBinding>) -> Unit {
  override fun invoke(
    viewHolder: AdapterDelegateViewBindingViewHolder<StartMeasureHealthCardAction, ItemNotificationHealtCardBinding>
  ) {
    // last argument selects the listener's handler variant
    viewHolder.binding.rootLayout.setOnClickListener(AdapterItemClickListener(onClick, viewHolder, 0))
    // bind stores the block that adapterdelegates runs on every bind, so the title is read again
    // from the current item each time.
    viewHolder.bind(ActionButtonHealthCardBind(viewHolder))
  }
}

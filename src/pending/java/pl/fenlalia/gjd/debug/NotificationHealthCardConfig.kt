/*
 * Sets up a view holder for a NotificationHealthCard row. Taps on the whole root layout reach
 * onClick through AdapterItemClickListener, and the title binding is registered.
 */
package pl.fenlalia.gjd.debug

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui2.AdapterItemClickListener
import app.ui2.NotificationHealthCard
import pl.fenlalia.gjd.databinding.ItemNotificationHealtCardBinding

@Suppress("unused", "unchecked_cast")
class NotificationHealthCardConfig(
  private val onClick: (NotificationHealthCard) -> Unit
) : (AdapterDelegateViewBindingViewHolder<NotificationHealthCard, ItemNotificationHealtCardBinding>) -> Unit {
  override fun invoke(
    viewHolder: AdapterDelegateViewBindingViewHolder<NotificationHealthCard, ItemNotificationHealtCardBinding>
  ) {
    // last argument selects the listener's handler variant
    viewHolder.binding.rootLayout.setOnClickListener(AdapterItemClickListener(onClick, viewHolder, 1))
    // bind stores the block that adapterdelegates runs on every bind, so the title is read again
    // from the current item each time.
    viewHolder.bind(NotificationHealthCardBind(viewHolder))
  }
}

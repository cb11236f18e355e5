package pl.fenlalia.gjd.debug

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui2.NotificationHealthCard
import pl.fenlalia.gjd.databinding.ItemNotificationHealtCardBinding

@Suppress("unused", "unchecked_cast")
class NotificationHealthCardBind(
  private val viewHolder: AdapterDelegateViewBindingViewHolder<NotificationHealthCard, ItemNotificationHealtCardBinding>
) : (List<Any?>) -> Unit {
  /**
   * The payload list is ignored; the title is read from item on each call.
   */
  override fun invoke(it: List<Any?>) = with(viewHolder) {
    binding.textView.text = item.title
  }
}

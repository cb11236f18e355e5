package pl.fenlalia.gjd.debug

import adapter.AdapterDelegateViewBinding
import app.ui2.StartMeasureHealthCardAction
import pl.fenlalia.gjd.databinding.ItemNotificationHealtCardBinding

@Suppress("unused", "unchecked_cast")
class ActionButtonHealthCardBind(
  private val viewHolder: AdapterDelegateViewBinding<StartMeasureHealthCardAction, ItemNotificationHealtCardBinding>
) : (List<Any?>) -> Unit {
  /**
   * The payload list is ignored; the title is read from item() on each call.
   */
  override fun invoke(it: List<Any?>) = with(viewHolder) {
    viewBinding.textView.text = item().title
  }
}

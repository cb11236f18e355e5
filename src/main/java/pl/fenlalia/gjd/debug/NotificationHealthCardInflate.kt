/*
 * Supplies a function object that inflates the health card item layout into a new binding, for
 * NotificationHealthCard rows.
 */
package pl.fenlalia.gjd.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.fenlalia.gjd.databinding.ItemNotificationHealtCardBinding

@Suppress("unused")
object NotificationHealthCardInflate : (LayoutInflater, ViewGroup) -> ItemNotificationHealtCardBinding {
  /**
   * Passing false keeps the new view detached, so root only supplies layout parameters and the
   * caller must add the view itself.
   */
  override fun invoke(
    layoutInflater: LayoutInflater,
    root: ViewGroup
  ): ItemNotificationHealtCardBinding = ItemNotificationHealtCardBinding.inflate(layoutInflater, root, false)
}

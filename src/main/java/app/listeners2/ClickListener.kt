/*
 * Handles a click in one of two ways chosen by kind, casting the untyped constructor arguments to
 * what that kind expects, so mismatched arguments fail with ClassCastException only when the view
 * is clicked. Kind 0 serves a contact row of a ContactsAdapter; any other kind treats target and
 * url as strings and runs primaryAction when they are usable, otherwise secondaryAction.
 */
package app.listeners2

import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.androidutils.databinding.ActivityContactsListContactBinding

class ClickListener(

    val target: Any,

    val url: Comparable<*>?,

    val primaryAction: Any,

    val secondaryAction: Any,

    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.kind) {
            0-> {
                val adapter = this.target as ContactsAdapter
                val binding = this.primaryAction as ActivityContactsListContactBinding
                val holder = this.secondaryAction as RecyclerView.ViewHolder
                val clickListener = adapter.clickListener
                // With no adapter click listener, a tap toggles the row's checkbox, but only while
                // checkboxes are shown.
                if (clickListener == null) {
                    if (adapter.showCheckboxes) {
                        binding.checkBox.isChecked = !binding.checkBox.isChecked
                    }
                } else {
                    clickListener.onItemClick(binding.rootView, holder.adapterPosition)
                }
            }

            else -> {
                val url2 = this.target as String?
                val url3 = this.url as String?
                val function = this.primaryAction as Function0<Unit>
                val function2 = this.secondaryAction as Function0<Unit>
                // Both strings must be non-empty, and url must also pass URLUtil.isValidUrl;
                // target is only checked for emptiness.
                if (url2 == null || url2.isEmpty() || url3 == null || url3.isEmpty() || !URLUtil.isValidUrl(url3)) {
                    function2.invoke()
                } else {
                    function.invoke()
                }
            }
        }
    }
}

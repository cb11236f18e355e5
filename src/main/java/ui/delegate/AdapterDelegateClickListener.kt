/*
 * Click listener that passes the view holder's bound item to a callback instead of the clicked
 * view.
 */
package ui.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateClickListener(
    private val onClick: (Any?) -> Unit,
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The item is read at click time rather than stored, so a recycled holder reports its
        // latest bound item.
        onClick.invoke(binding.item)
    }
}

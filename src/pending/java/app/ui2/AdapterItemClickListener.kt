/*
 * Forwards a click to itemClick with the binding's current item, read at click time. Every kind
 * value leads to the same call.
 */
package app.ui2

import android.view.View
import pl.fenlalia.gjd.delegates.AdapterDelegateViewBinding

class AdapterItemClickListener(private val itemClick: (interaction: Any) -> Unit, private val viewBinding: AdapterDelegateViewBinding, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> itemClick(viewBinding.item)
            else -> itemClick(viewBinding.item)
        }
    }
}

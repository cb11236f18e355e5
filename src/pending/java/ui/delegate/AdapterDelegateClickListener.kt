package ui.delegate

import android.view.View
import adapter.AdapterDelegateViewBinding

class AdapterDelegateClickListener(
    private val onClick: (Any?) -> Unit,
    private val binding: AdapterDelegateViewBinding,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Reads binding.item when the click happens, so the callback gets whatever item the
        // binding holds then.
        onClick.invoke(binding.item)
    }
}

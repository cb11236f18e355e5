package app.welsavel

import android.view.View

class ItemChangedClickListener(
    private val adapter: WelsaVelEventDetailsAdapter,
    private val position: Int,
    private val mode: Int
) :
    View.OnClickListener {

    /**
     * Both modes only rebind the row. The adapter's click handler sets the item's expanded flag
     * first, and the bind step reads it.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> adapter.notifyItemChanged(position)
            else -> adapter.notifyItemChanged(position)
        }
    }

    companion object {
        const val EXPAND_VIEW_ACTION = 0
        const val SHRINK_VIEW_ACTION = 1
    }
}

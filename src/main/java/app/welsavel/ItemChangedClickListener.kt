package app.welsavel

import android.view.View

class ItemChangedClickListener(
    private val adapter: WelsaVelEventDetailsAdapter,
    private val position: Int,
    private val mode: Int
) :
    View.OnClickListener {

    /**
     * Both modes only rebind the row. The bind step in the adapter reads and flips the item's
     * expanded flag itself.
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

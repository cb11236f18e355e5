/*
 * Drives drag-to-reorder on the dashboard list through ItemTouchHelper. getMovementFlags picks the
 * allowed directions per layout manager, and onMove rewrites the adapter's item list and signals
 * the move. onChildDraw fades swiped rows, and onSelectedChanged switches the dashboard into edit
 * mode as soon as a gesture starts. All fragment access goes through listener, which must be set
 * before moves can take effect.
 */
package app.healthcard.dashboard2

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.END
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.ItemTouchHelper.START
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DashboardItemTouchCallback : ItemTouchHelper.SimpleCallback(START or END or UP or DOWN, 0) {

    /**
     * Stays null until the owner assigns it. While it is null, onMove rejects every move and
     * starting a gesture does not toggle edit mode.
     */
    var listener: DashboardFragmentHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // grid items can be dragged in every direction,
        // list items are dragged vertically and swiped horizontally
        return if (recyclerView.layoutManager is GridLayoutManager) {
            makeMovementFlags(UP or DOWN or LEFT or RIGHT, 0)
        } else {
            makeMovementFlags(UP or DOWN, START or END)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false tells ItemTouchHelper the move did not happen, so the dragged row is not
        // shifted.
        val moveListener = listener ?: return false
        val from = viewHolder.absoluteAdapterPosition
        // The item is removed at from and reinserted at to. For example, dragging from 2 onto 0
        // turns [A, B, C] into [C, A, B].
        val to = target.absoluteAdapterPosition
        // move the item in the adapter's list and let the adapter animate the change
        val fragment = moveListener.fragment
        // The code works on a mutable copy and assigns it back, so the adapter's items setter
        // receives a new list instead of an in-place edit.
        val list = fragment.adapter.items?.toMutableList()
        if (list != null) {
            val item = list.removeAt(from)
            if (item != null) {
                list.add(to, item)
                fragment.adapter.items = list
            }
        }
        fragment.viewBinding.dashboardSecondList.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ACTION_STATE_SWIPE) {
            // fade the item out while it is swiped away
            val alpha = 1f - abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Runs when a drag or swipe begins. Ending the gesture reports ACTION_STATE_IDLE and is
        // ignored here.
        if (actionState != ACTION_STATE_IDLE) {
            val moveListener = listener
            if (moveListener != null) {
                val fragment = moveListener.fragment
                // This check keeps a second gesture from toggling edit mode back off.
                if (!fragment.isDashboardInEditMode) {
                    fragment.toggleEditMode()
                }
            }
        }
    }
}

/*
 * Vertical divider decoration that reserves no divider space under the last row.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class SkipLastDividerDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL) {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // With 3 items, position 2 equals itemCount - 1 and gets an empty rect.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}

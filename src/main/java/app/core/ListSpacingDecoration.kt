/*
 * RecyclerView decoration that adds spacing above the first item and below the last item, and sets
 * every other top and bottom offset to zero.
 */
package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(
    val topSpacing: Int = RecyclerView.NO_POSITION,
    val bottomSpacing: Int = RecyclerView.NO_POSITION
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top =
            if (parent.getChildAdapterPosition(view) == 0 && topSpacing != RecyclerView.NO_POSITION) {
                topSpacing
            } else {
                0
            }
        outRect.bottom =
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1 && bottomSpacing != RecyclerView.NO_POSITION) {
                bottomSpacing
            } else {
                0
            }
    }
}

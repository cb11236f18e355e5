/*
 * A grid layout manager that picks its span count by dividing the available space by a fixed
 * column width, never going below three spans. The column width is fixed at construction. Each
 * layout pass compares the current size with the one from the previous pass and recomputes the
 * spans only when the size changed or on the first pass that has a size.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAutofitLayoutManager(
    context: Context,
    requestedColumnWidth: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, 3, orientation, reverseLayout) {
    private var columnWidth = 0

    private var lastWidth = 0
    private var lastHeight = 0

    private var autofitPending = true

    init {
        // A fallback of 48 dp in pixels, based on the system display density; at density 2.0 that
        // is 96 px. It is lazy, so it is computed only when the fallback branch is taken.
        val defaultColumnWidth by lazy { (48 * Resources.getSystem().displayMetrics.density).toInt() }

        val columnWidthChanged = columnWidth != requestedColumnWidth
        if (columnWidthChanged) {
            columnWidth = if (requestedColumnWidth > 0) requestedColumnWidth else defaultColumnWidth
            if (columnWidth > 0) {
                autofitPending = true
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height
        // Recompute the span count when requested or when the available size has changed
        if (
            columnWidth > 0
            && width > 0
            && height > 0
            && (
                    autofitPending
                            || lastWidth != width
                            || lastHeight != height
                    )
        ) {
            val totalSpace: Int = if (orientation == RecyclerView.VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // Integer division, then a floor of 3: 960 px of usable space over 96 px columns gives
            // 10 spans, while 200 px gives 2, which is raised to 3.
            val spanCount = Math.max(3, totalSpace / columnWidth)
            setSpanCount(spanCount)
            autofitPending = false
        }

        // Recorded on every pass, including skipped zero-size ones, so the next pass sees any
        // change in size.
        lastWidth = width
        lastHeight = height
        // Runs after setSpanCount so this same pass lays out with the new span count.
        super.onLayoutChildren(recycler, state)
    }
}

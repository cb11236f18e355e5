/*
 * Shows the scroll-up floating button while the list is scrolled away from its top and hides it
 * once the list is back at the top.
 */
package app.parental

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.parentalControl.widget.ScrollUpFloatingButtonWidget

class ScrollUpListener(
    private val widget: ScrollUpFloatingButtonWidget,
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            // canScrollVertically(-1) is true when content remains above, so any scroll event away
            // from the top shows the button.
            recyclerView.canScrollVertically(-1) -> {
                widget.binding.rootFab.show()
            }

            else -> {
                widget.binding.rootFab.hide()
            }
        }
    }
}

package pl.fenlalia.gjd.parentalControl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.parental.ScrollUpListener
import pl.fenlalia.gjd.databinding.WidgetScrollUpFloatingButtonBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Custom component which fully enables up scrolling component with scroll up floating button
 * and [ScrollUpListener]
 *
 * @param context Application Context
 * @param attrs XML attributes
 */
class ScrollUpFloatingButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetScrollUpFloatingButtonBinding::class.java, this)
    val binding by viewBindingDelegate

    /**
     * Setups main feature of the component - scrolling.
     * Scrolling implements [ScrollUpListener]
     *
     * @param recyclerView Other RecyclerView which will be scrolled
     */
    fun setupScrollUpFloatingButton(recyclerView: RecyclerView) {
        // The click listener replaces any earlier one. addOnScrollListener below adds rather than
        // replaces, so each call registers another ScrollUpListener on the same RecyclerView.
        binding.rootFab.setOnClickListener { recyclerView.smoothScrollToPosition(0) }

        // The listener is given this widget, so it can act on the button container as the list
        // scrolls.
        recyclerView.addOnScrollListener(ScrollUpListener(this))
    }
}

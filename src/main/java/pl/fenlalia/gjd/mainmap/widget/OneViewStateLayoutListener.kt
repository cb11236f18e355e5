/*
 * One-shot layout listener for the single-state layout: after the next layout, it shows and raises
 * the widget, hides the second frame and expands the sheet once the behavior exists.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.extensions.hide
import app.ui.extensions.show

class OneViewStateLayoutListener(private val widget: BottomSheetWidget) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters on the first call, so the sheet is expanded only once per registration.
        view.removeOnLayoutChangeListener(this)

        widget.viewBinding.root.show()
        widget.viewBinding.root.bringToFront()
        widget.viewBinding.secondFrameLayout.hide()
        widget.doOnBottomSheetInitialized { it.state = BottomSheetBehavior.STATE_EXPANDED }
    }
}

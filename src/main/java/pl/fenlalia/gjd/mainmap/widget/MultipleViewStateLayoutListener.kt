/*
 * One-shot layout listener: after the next layout of its view, it reveals and raises the bottom
 * sheet widget with its second frame and menu, then collapses the sheet once the behavior is
 * initialized.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.extensions.show

class MultipleViewStateLayoutListener(private val widget: BottomSheetWidget) : View.OnLayoutChangeListener {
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
        // Removes itself first, so later layouts do not collapse the sheet again.
        view.removeOnLayoutChangeListener(this)

        widget.viewBinding.root.show()
        widget.viewBinding.root.bringToFront()
        widget.viewBinding.secondFrameLayout.show()
        widget.viewBinding.mainMapMenu.show()
        widget.doOnBottomSheetInitialized { it.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}

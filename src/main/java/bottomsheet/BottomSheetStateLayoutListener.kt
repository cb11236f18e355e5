package bottomsheet

import android.view.View
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget

/**
 * Sets up the widget's bottom sheet in the given state once the widget has been laid out; runs
 * once per registration.
 */
class BottomSheetStateLayoutListener(private val widget: BottomSheetWidget, private val state: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        widget.initBottomSheetBehavior(state)
        widget.observeBottomSheetHeight()
    }
}

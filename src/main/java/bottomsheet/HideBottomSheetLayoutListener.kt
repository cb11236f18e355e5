package bottomsheet

import android.view.View
import app.ui.extensions.hide
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget

/** Hides the widget's bottom sheet once the widget has been laid out; runs once per registration. */
class HideBottomSheetLayoutListener(private val widget: BottomSheetWidget) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        widget.viewBinding.root.hide()
    }
}

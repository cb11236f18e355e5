/*
 * Relays bottom sheet events into the widget's subjects: each slide pushes its offset to
 * slideSubject, and each state change pushes the new state integer to stateSubject.
 */
package mainmap.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget

class BottomSheetWidgetCallback(private val bottomSheetWidget: BottomSheetWidget) :
  BottomSheetBehavior.BottomSheetCallback() {

  override fun onSlide(bottomSheet: View, slideOffset: Float) {
    bottomSheetWidget.slideSubject.onNext(slideOffset)
  }

  override fun onStateChanged(bottomSheet: View, newState: Int) {
    bottomSheetWidget.stateSubject.onNext(newState)
  }

}

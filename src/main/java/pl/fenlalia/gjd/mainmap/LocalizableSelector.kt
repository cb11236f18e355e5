/*
 * Keeps the map's bottom padding and an optional view's bottom margin in step with the bottom
 * sheet, and drives selection of a localizable. The init block routes both the sheet state stream
 * and the sheet height stream into applySheetState on the main thread until ON_DESTROY. select
 * waits for the sheet to settle expanded or collapsed, then reapplies the inset and selects the
 * marker; the selection intent goes to the view model at once.
 */
package pl.fenlalia.gjd.mainmap

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.res.Resources
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.autodispose.autoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.map.MapStyleApplier
import app.mvi.SelectLocalizableIntent
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.mainmap.viewModel.BottomSheetViewModel
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget

class LocalizableSelector(
  private val markerManager: MarkerManager,
  private val lifecycleOwner: LifecycleOwner,
  private val bottomSheetWidget: BottomSheetWidget,
  private val bottomSheetViewModel: BottomSheetViewModel
) {

  var mapStyleApplier: MapStyleApplier? = null
  /**
   * 16 dp converted to pixels with the system display density and truncated, e.g. density 2.625
   * gives 42 px.
   */
  val gapPx: Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
  /**
   * When set, its layout params must be RelativeLayout.LayoutParams, or setBottomMargin throws a
   * ClassCastException.
   */
  var marginView:View? = null
  init {
    bottomSheetWidget.getBottomSheetStateObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .subscribe {
        applySheetState(this, it)
      }

    bottomSheetWidget.getBottomSheetHeightObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .subscribe {
        // A height change carries no state, so the widget's current state is read to recompute the
        // edge for the new height.
        applySheetState(this,  bottomSheetWidget.getState())
      }

  }
  companion object {
    /**
     * Pushes one bottom inset to both the map padding and marginView, passing null for the other
     * three sides. Null or any state other than these four, such as dragging, changes nothing.
     * Example: collapsed height 300 px plus gapPx 42 gives 342.
     */
    fun applySheetState(localizableSelector: LocalizableSelector, state: Int?) {
      val bottomSheet = localizableSelector.bottomSheetWidget
      val gap = localizableSelector.gapPx

      when (state) {
        BottomSheetBehavior.STATE_HIDDEN -> {
          // Hidden uses the list height alone, without the gap.
          val bottomEdge = bottomSheet.getLocalizablesListHeight()
          localizableSelector.mapStyleApplier?.setPadding(null, null, null, bottomEdge)
          localizableSelector.marginView?.setBottomMargin(bottomEdge)
        }
        BottomSheetBehavior.STATE_COLLAPSED -> {
          val bottomEdge = bottomSheet.getCollapsedHeight() + gap
          localizableSelector.mapStyleApplier?.setPadding(null, null, null, bottomEdge)
          localizableSelector.marginView?.setBottomMargin(bottomEdge)
        }
        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
          val bottomEdge = bottomSheet.getHalfExpandedHeight() + gap
          localizableSelector.mapStyleApplier?.setPadding(null, null, null, bottomEdge)
          localizableSelector.marginView?.setBottomMargin(bottomEdge)
        }
        BottomSheetBehavior.STATE_EXPANDED -> {
          val bottomEdge = bottomSheet.getTotalHeight() + gap
          localizableSelector.mapStyleApplier?.setPadding(null, null, null, bottomEdge)
          localizableSelector.marginView?.setBottomMargin(bottomEdge)
        }
      }
    }
    fun View.setBottomMargin(bottom: Int) {
      val params = layoutParams as RelativeLayout.LayoutParams
      params.bottomMargin = bottom
      layoutParams = params
    }
  }


  fun select(localizable: Localizable) {

    // Only the first expanded or collapsed emission after this call is used, so the marker is
    // selected once the sheet stops in one of those states.
    bottomSheetWidget.getBottomSheetStateObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .filter { it == BottomSheetBehavior.STATE_EXPANDED || it == BottomSheetBehavior.STATE_COLLAPSED }
      .firstElement()
      .autoDispose(AndroidLifecycleScopeProvider.from(lifecycleOwner))
      .subscribe {
        applySheetState(this, bottomSheetWidget.getState())
        markerManager.selectLocalizable(localizable)
      }

    // Sent after the subscription above is in place, so a state emitted in response still reaches
    // its filter.
    bottomSheetViewModel.handleIntent(SelectLocalizableIntent(localizable))
  }



}

/*
 * Holds each incoming height until the bottom sheet reports a settled state (expanded,
 * half-expanded or collapsed), then passes it on the main thread to a PeekAndHalfRatioUpdater. The
 * wait is tied to the widget's view scope, so it ends if that scope ends first.
 */
package pl.fenlalia.gjd.mainmap.widget

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BottomSheetHeightObserver(private val widget: BottomSheetWidget) : Consumer<Int> {

    var heightDisposable: Disposable? = null

    val heightStates = listOf(
        BottomSheetBehavior.STATE_EXPANDED,
        BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED
    )

    override fun accept(height: Int) {
        // Cancels the wait started for the previous height, so an older height cannot be applied
        // after a newer one arrives.
        heightDisposable?.dispose()

        val bottomSheetStateObservable = widget.getBottomSheetStateObservable()

        // Wait for the first settled bottom sheet state, bound to the widget's lifecycle
        heightDisposable = bottomSheetStateObservable
            .filter { it in heightStates }
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(widget)))
            .subscribe { BottomSheetWidget.PeekAndHalfRatioUpdater(widget)(height) }
    }

}

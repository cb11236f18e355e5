/*
 * Shows or hides the events fragment's progress bar as LoadingState values are assigned to this
 * delegate. Nulls and values equal to the previous one are skipped.
 */
package app.dortera

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class ProgressVisibilityObserver(
        initialValue: LoadingState?,
        private val fragment: WelsaVelEventsFragment
) : ObservableProperty<LoadingState?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: LoadingState?, newValue: LoadingState?) {
        newValue ?: return
        if (oldValue == newValue) {
            return
        }
        // Only the shared show and hide instances act, and any other LoadingState leaves the bar
        // untouched.
        when (newValue) {
            ShowLoadingViewState.instance -> fragment.viewBinding.progressBar.show()
            HideLoadingViewState.instance -> fragment.viewBinding.progressBar.hide()
            else -> Unit
        }
    }
}

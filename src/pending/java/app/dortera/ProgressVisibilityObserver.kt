package app.dortera

import app.ui.delegates.PropertyModifiers
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class ProgressVisibilityObserver(
        initialValue: LoadingState?,
        private val fragment: WelsaVelEventsFragment
) : w5.c<LoadingState?>(initialValue) {
    override fun a(
            oldValue: LoadingState?,
            newValue: LoadingState?,
            property: PropertyModifiers
    ) {
        // A null or equal state leaves the progress bar untouched.
        newValue ?: return
        if (oldValue == newValue) {
            return
        }
        // Only these two states toggle the bar; any other state keeps its current visibility.
        when (newValue) {
            ShowLoadingViewState -> fragment.binding.progressBar.show()
            HideLoadingViewState -> fragment.binding.progressBar.hide()
            else -> Unit
        }
    }
}

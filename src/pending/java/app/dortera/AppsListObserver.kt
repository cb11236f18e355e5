/*
 * Pushes the application list of each new AppsLoadedViewState to the configuration fragment's
 * appsAdapter. Null values, values equal to the previous one and AppsLoadingViewState never reach
 * the adapter.
 */
package app.dortera

import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.parentalControl.view.WelsaVelConfigurationFragment

class AppsListObserver(
        initialValue: AppsViewState?,
        private val fragment: WelsaVelConfigurationFragment
) : w5.c<AppsViewState?>(initialValue) {
    override fun a(oldValue: AppsViewState?, newValue: AppsViewState?,
                   property: PropertyModifiers) {
        newValue ?: return
        if (oldValue == newValue) {
            return
        }
        if (newValue != AppsLoadingViewState) {
            when (newValue) {
                is AppsLoadedViewState -> {
                    fragment.appsAdapter.submitList(newValue.applications)
                }
                else -> Unit
            }
        }
    }
}

/*
 * Turns a location settings toggle action into an area locating view model intent. SET_ENABLED
 * sends LocationSettingsEnabled.
 */
package pl.fenlalia.gjd.galveTro.view

import app.galvetro.state2.LocationSettingsDisabled
import app.galvetro.state2.LocationSettingsEnabled
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction

private class GalveTroSettingsScreen1(private val locationViewModel: AreaLocatingViewModel) :
    (ChangeLocationSettingsAction) -> Unit {
    override fun invoke(action: ChangeLocationSettingsAction) {
        if (action == ChangeLocationSettingsAction.SET_ENABLED) {
            locationViewModel.processIntent(LocationSettingsEnabled)
        } else {
            locationViewModel.processIntent(LocationSettingsDisabled)
        }
    }
}

/*
 * Turns a location settings toggle action into a precise locating attempt intent through
 * handleIntent. SET_ENABLED sends the enable attempt.
 */
package pl.fenlalia.gjd.galveTro.view

import app.galvetro.state2.AttemptToDisablePreciseLocatingIntent
import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel

private class GalveTroSettingsScreen2(private val locationViewModel: PreciseLocatingViewModel) :
    (ChangeLocationSettingsAction) -> Unit {
    override fun invoke(action: ChangeLocationSettingsAction) {
        if (action == ChangeLocationSettingsAction.SET_ENABLED) {
            locationViewModel.handleIntent(AttemptToEnablePreciseLocatingIntent)
        } else {
            locationViewModel.handleIntent(AttemptToDisablePreciseLocatingIntent)
        }
    }
}

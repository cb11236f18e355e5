/*
 * Function object that sends ShowPermissionsViewIntent to the settings view model's processIntent
 * on each invocation.
 */
package pl.fenlalia.gjd.galveTro.view

import app.galvetro.state2.ShowPermissionsViewIntent
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel

private class GalveTroSettingsScreen3(private val settingsViewModel: GalveTroSettingsViewModel) :
    (() -> Unit) {
    override fun invoke() {
        settingsViewModel.processIntent(ShowPermissionsViewIntent)
    }
}

/*
 * Function object that sends HeaderButtonClickedIntent to the settings view model's processIntent
 * on each invocation.
 */
package pl.fenlalia.gjd.galveTro.view

import app.galvetro.state2.HeaderButtonClickedIntent
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel

private class GalveTroSettingsScreen4(private val settingsViewModel: GalveTroSettingsViewModel) :
    (() -> Unit) {
    override fun invoke() {
        settingsViewModel.processIntent(HeaderButtonClickedIntent)
    }
}

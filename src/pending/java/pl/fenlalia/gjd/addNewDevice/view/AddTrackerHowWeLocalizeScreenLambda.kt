/*
 * Given a Composer, renders AddTrackerHowWeLocalizeScreen from the captured state and onContinue,
 * passing the saved flags with their lowest bit set through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screenconfig.AddTrackerHowWeLocalizeScreenConfig

class AddTrackerHowWeLocalizeScreenLambda(
    private val state: AddTrackerHowWeLocalizeScreenConfig,
    private val onContinue: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AddTrackerHowWeLocalizeScreen(state, onContinue, composer, updateChangedFlags(changedFlags or 1))
    }
}

/*
 * Given a Composer, calls DataLoadedScreen with the captured AddTrackerSelectSimCardConfig, title
 * and onBack callback, passing the saved flags, lowest bit set, through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screenconfig.AddTrackerSelectSimCardConfig

class DataLoadedScreenLambda(
    private val viewModel: AddTrackerSelectSimCardConfig,
    private val title: String,
    private val onBack: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DataLoadedScreen(viewModel, title, onBack, composer, updateChangedFlags(changedFlags or 1))
    }
}

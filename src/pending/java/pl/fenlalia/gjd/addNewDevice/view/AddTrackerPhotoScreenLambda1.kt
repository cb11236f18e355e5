/*
 * Captures the screen config, view model, back and confirm callbacks and saved flags so that,
 * given a Composer, it calls AddTrackerPhotoScreen with them; the flags get their lowest bit set
 * and go through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoViewModel
import app.screenconfig.AddTrackerPhotoScreenConfig

class AddTrackerPhotoScreenLambda1(
    private val screenState: AddTrackerPhotoScreenConfig,
    private val viewModel: AddTrackerPhotoViewModel,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AddTrackerPhotoScreen(screenState, viewModel, onBack, onConfirm, composer, updateChangedFlags(changedFlags or 1))
    }
}
